// Stand-in for AndEngine's Sound: a clip opened from the assets, with no player behind it.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
