/*
 * Shows the splash texture centred at (400, 240) as the engine's first scene, which Main creates
 * through SceneManager. It holds no state, and its back handler and lifecycle hooks do nothing, so
 * a back press during the splash is swallowed.
 */
package br.com.elvovia.rodaaroleta.scene;

import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * The logo, centred, while the menu's resources wait their turn.
 */
public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 240, resourcesManager.splash_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

}
