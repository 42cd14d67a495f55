// Stand-in for AndEngine's Font: its glyphs are never drawn; load() loads its texture.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {

	private final ITexture mTexture;

	public Font(ITexture pTexture) {
		mTexture = pTexture;
	}

	/**
	 * Only loads the texture; AndEngine's also registers with its FontManager.
	 */
	public void load() {
		mTexture.load();
	}
}
