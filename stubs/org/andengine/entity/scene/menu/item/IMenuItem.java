// Stand-in for AndEngine's IMenuItem.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends ITouchArea {

	int getID();

	float getX();

	float getY();

	float getHeight();

	void setPosition(float pX, float pY);

	void onSelected();

	void onUnselected();
}
