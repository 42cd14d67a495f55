/*
 * Kinds of scene that each scene reports through getSceneType.
 */
package br.com.elvovia.rodaaroleta.manager;

public enum SceneType {
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_GAME,
	SCENE_LOADING,
	SCENE_PLACAR,
	SCENE_LETREIRO,
	SCENE_JOGADORES
}
