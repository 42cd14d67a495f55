// Stand-in for AndEngine's RatioResolutionPolicy: nothing is drawn, so it keeps no size.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
