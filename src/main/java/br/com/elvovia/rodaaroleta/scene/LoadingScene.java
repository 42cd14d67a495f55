/*
 * Holds one label centred at (400, 240) for SceneManager to show while the next scene loads. It
 * keeps no state, so its dispose, pause and resume hooks are empty.
 */
package br.com.elvovia.rodaaroleta.scene;

import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.andengine.entity.text.Text;

/**
 * Shown between every switch of scenes. Back does nothing here.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Text(400, 240, resourcesManager.fontMenu, "Carregando...", vbom));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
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
