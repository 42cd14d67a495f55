// Stand-in for AndEngine's MusicManager: keeps the music made through it until it is removed.
package org.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager extends ArrayList<Music> {
}
