/*
 * Screen where the number of players is chosen. It draws the gradient background and logo, a title
 * and four buttons for one to four players. Lifting a finger on a button passes that count to the
 * activity's loadPlayerNames. The back key returns to the main menu through SceneManager.
 */
package br.com.elvovia.rodaaroleta.scene;

import br.com.elvovia.rodaaroleta.manager.SceneManager;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class JogadoresScene extends BaseScene {

	@Override
	public void createScene() {
		// The background is built first, so the gradient and logo are drawn beneath the buttons
		// attached afterwards.
		createBackground();
		createScreen();
	}

	@Override
	public void onBackKeyPressed() {
		// loadMenuScene disposes this scene, which releases nothing here; SceneManager keeps the
		// instance and reuses it.
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_JOGADORES;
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

	private void createBackground() {
		// Color fill is turned off because the gradient rectangle below paints the background.
		getBackground().setColorEnabled(false);
        
		final Gradient mGradient = new Gradient(400, 240, 800, 480, vbom);
 		mGradient.setGradient(1f, 0.99607843f, 0.9647059f, 0.89411765f, 0.8352941f, 0.827451f, 1f, 0f);
 		// Stretches the gradient over its 800 by 480 rectangle; dithering smooths its color bands.
 		mGradient.setGradientFitToBounds(true);
 		mGradient.setGradientDitherEnabled(true);
 		attachChild(mGradient);
        
        final Sprite logo = new Sprite(100, 390, resourcesManager.menu_logo, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
            	super.preDraw(pGLState, pCamera);
            	// Turns on GL dithering after the base setup, just before the logo is drawn.
            	pGLState.enableDither();
            }
        };
        
        attachChild(logo);              
	}

	private void createScreen() {

		final Text titleText = new Text(480, 240 + 200, resourcesManager.fontMenu, "Quantidade de jogadores", vbom);

		attachChild(titleText);

		// Each button is a sprite with the shared menu button texture. Its handler acts on action
		// up, so the count is chosen on release, not on press, and the event is then passed on to
		// the base Sprite handler.
		final Sprite umJogador = new Sprite(480, 360 - 10, resourcesManager.menu_button, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					getActivity().loadPlayerNames(1);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Only registered sprites receive touch callbacks; the Text labels are never registered.
		registerTouchArea(umJogador);

		attachChild(umJogador);

		// Labels are attached after their sprites so they draw on top of the buttons.
		final Text umJogadorText = new Text(480, 345, resourcesManager.fontMenu, "1 Jogador", vbom);

		attachChild(umJogadorText);

		final Sprite doisJogadores = new Sprite(480, 240 + 10, resourcesManager.menu_button, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					// Same handling as the first button but with a count of 2; the third and
					// fourth buttons pass 3 and 4.
					getActivity().loadPlayerNames(2);
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(doisJogadores);

		attachChild(doisJogadores);

		final Text doisJogadoresText = new Text(480, 265 - 20, resourcesManager.fontMenu, "2 Jogadores", vbom);

		attachChild(doisJogadoresText);

		final Sprite tresJogadores = new Sprite(480, 150,	resourcesManager.menu_button, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					getActivity().loadPlayerNames(3);
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(tresJogadores);

		attachChild(tresJogadores);

		final Text tresJogadoresText = new Text(480, 145, resourcesManager.fontMenu, "3 Jogadores", vbom);

		attachChild(tresJogadoresText);

		final Sprite quatroJogadores = new Sprite(480, 50, resourcesManager.menu_button, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					getActivity().loadPlayerNames(4);					
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(quatroJogadores);

		attachChild(quatroJogadores);

		final Text quatroJogadoresText = new Text(480, 45, resourcesManager.fontMenu, "4 Jogadores", vbom);

		attachChild(quatroJogadoresText);
	}

}
