// Stand-in for AndEngine's Background: nothing is drawn, so it keeps nothing.
package org.andengine.entity.scene;

public class Background {

	public void setColorEnabled(boolean pColorEnabled) {
	}
}
