// Stand-in for AndEngine's MusicFactory: opens the asset, so a missing file fails with its name.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		Music music = new Music();
		pMusicManager.add(music);
		return music;
	}
}
