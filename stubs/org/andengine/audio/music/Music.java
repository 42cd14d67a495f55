// Stand-in for AndEngine's Music: a clip opened from the assets, with no player behind it.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
}
