// Stand-in for AndEngine's ScaleMenuItemDecorator: holds the item at its own position and scales
// it while it is selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/**
 * The position calls act on this wrapper, while AndEngine's decorator passes them on to the
 * wrapped item.
 */
public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		attachChild((Entity) pMenuItem);
		setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}

	@Override
	public float getHeight() {
		return mMenuItem.getHeight();
	}

	@Override
	public boolean contains(float pX, float pY) {
		return mMenuItem.contains(pX, pY);
	}

	@Override
	public void onSelected() {
		setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}
}
