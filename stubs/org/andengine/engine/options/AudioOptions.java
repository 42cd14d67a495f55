// Stand-in for AndEngine's AudioOptions: nothing is played, so nothing is set.
package org.andengine.engine.options;

public class AudioOptions {

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
