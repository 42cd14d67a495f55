/*
 * Extends the engine's sprite menu item with a text child at half the item's width and height,
 * which in the item's local coordinates is its centre. The font comes from the ResourcesManager
 * singleton, so the menu font must be loaded before any item is built.
 */
package br.com.elvovia.rodaaroleta.scene.object.menu;

import br.com.elvovia.rodaaroleta.manager.ResourcesManager;

import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The engine's sprite menu item with its label centred on it in the menu font.
 */
public class SpriteMenuItem extends org.andengine.entity.scene.menu.item.SpriteMenuItem {

	public SpriteMenuItem(final int pID, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, final String pText) {
		super(pID, pTextureRegion, pVertexBufferObjectManager);
		attachChild(new Text(getWidth() / 2, getHeight() / 2, ResourcesManager.getInstance().fontMenu, pText, pVertexBufferObjectManager));
	}

}
