// Stand-in for AndEngine's MenuScene: items stacked down the middle of the camera, selected while
// pressed; a touch released on one calls the click listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {

	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		// Items are stacked here at once, with no animation, while AndEngine leaves this to the
		// scene's menu animator. For example, three items 100 high around centre Y 240 get centres
		// 340, 240 and 140.
		attachChild((Entity) pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	public void buildAnimations() {
		float height = 0;
		for (IMenuItem menuItem : mMenuItems) {
			height += menuItem.getHeight();
		}
		float top = mCamera.getCenterY() + height / 2;
		for (IMenuItem menuItem : mMenuItems) {
			menuItem.setPosition(mCamera.getCenterX(), top - menuItem.getHeight() / 2);
			top -= menuItem.getHeight();
		}
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		IMenuItem touched = null;
		for (IMenuItem menuItem : mMenuItems) {
			if (menuItem.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				touched = menuItem;
			}
		}
		if (mSelectedMenuItem != null && (mSelectedMenuItem != touched || pSceneTouchEvent.isActionUp())) {
			mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = null;
		}
		if (touched == null) {
			return false;
		}
		if (pSceneTouchEvent.isActionUp()) {
			float[] local = touched.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClicked(this, touched, local[0], local[1]);
		}
		if (mSelectedMenuItem == null) {
			touched.onSelected();
			mSelectedMenuItem = touched;
		}
		return true;
	}

	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
