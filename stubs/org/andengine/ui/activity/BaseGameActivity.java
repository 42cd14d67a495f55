// Stand-in for AndEngine's BaseGameActivity: makes the engine and runs the game's start steps on
// create, updates the engine at a steady frame rate while resumed, hands it the touches.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

	private static final int FRAME_MILLISECONDS = 25;

	protected Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Each frame reports exactly 25 ms (0.025 s) whatever time really passed, unlike AndEngine,
	 * whose update thread passes the measured elapsed time.
	 */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			BaseGameActivity.this.mEngine.onUpdate(FRAME_MILLISECONDS / 1000f);
			BaseGameActivity.this.mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Resources and scene are made at once in onCreate, while AndEngine waits for the GL
		// surface to be created.
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources(new OnCreateResourcesCallback() {
			@Override
			public void onCreateResourcesFinished() {
				onCreateScene(new OnCreateSceneCallback() {
					@Override
					public void onCreateSceneFinished(Scene pScene) {
						BaseGameActivity.this.mEngine.setScene(pScene);
						onPopulateScene(pScene, new OnPopulateSceneCallback() {
							@Override
							public void onPopulateSceneFinished() {
							}
						});
					}
				});
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHandler.postDelayed(mFrame, FRAME_MILLISECONDS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mFrame);
	}

	/**
	 * The surface fills the screen.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return mEngine.onTouch(pMotionEvent, displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
