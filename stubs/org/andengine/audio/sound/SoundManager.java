// Stand-in for AndEngine's SoundManager: keeps the sounds made through it until they are removed.
package org.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager extends ArrayList<Sound> {
}
