// Stand-in for AndEngine's ScaleModifier: scales its entity from one value to another over a time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier {

	private final float mDuration;
	private final float mFromScale;
	private final float mToScale;
	private float mSecondsElapsed;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	/**
	 * Returns true once the modifier is finished.
	 */
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pEntity.setScale(mFromScale + (mToScale - mFromScale) * mSecondsElapsed / mDuration);
		return mSecondsElapsed == mDuration;
	}
}
