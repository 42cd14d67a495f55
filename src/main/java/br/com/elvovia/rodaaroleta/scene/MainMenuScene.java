/*
 * Main menu scene: a gradient background with logo and a child MenuScene that holds the play and
 * placar items. It also shows an audio toggle and, when the activity's showFace flag is set, a
 * curtir button. Item clicks go through onMenuItemClicked to SceneManager, which opens the players
 * scene or the placar scene. The toggle keeps the activity flag, the saved "audio" preference and
 * the menu music in step, and pause and resume touch the music only while audio is on.
 */
package br.com.elvovia.rodaaroleta.scene;

import android.content.SharedPreferences;

import br.com.elvovia.rodaaroleta.R;
import br.com.elvovia.rodaaroleta.manager.SceneManager;
import br.com.elvovia.rodaaroleta.manager.SceneType;
import br.com.elvovia.rodaaroleta.scene.object.menu.SpriteMenuItem;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	
    private MenuScene menuChildScene;
    
    /**
     * Item IDs given to each SpriteMenuItem and matched in onMenuItemClicked. As compile-time
     * constants they already hold their values when createScene runs from the BaseScene
     * constructor.
     */
    private final int MENU_PLAY = 0;
    
    private final int MENU_PLACAR = 1;
    
    @Override
    public void createScene() {
    	createBackground();
        createMenuChildScene();
        createScreen();
        start();
    }
    
    @Override
    public void onBackKeyPressed() {
    	// Marks the activity as exiting before asking it to show the interstitial; the activity
    	// handles what follows.
    	getActivity().exiting = true;
    	getActivity().showInterstitial();
    }
    
    @Override
    public SceneType getSceneType() {
            return SceneType.SCENE_MENU;
    }
    
    @Override
    public void disposeScene() {
    }
    
    private void createBackground() {
        
    	final Gradient mGradient = new Gradient(400, 240, 800, 480, vbom);
    	mGradient.setGradient(1f, 0.99607843f, 0.9647059f, 0.89411765f, 0.8352941f, 0.827451f, 1f, 0f);
    	mGradient.setGradientFitToBounds(true);
    	mGradient.setGradientDitherEnabled(true);
    	attachChild(mGradient);
    	
    	final Sprite logo = new Sprite(100, 390, resourcesManager.menu_logo, vbom) {
    		@Override
    		protected void preDraw(GLState pGLState, Camera pCamera) {
    			super.preDraw(pGLState, pCamera);
    			pGLState.enableDither();
    		}
    	};
            
    	attachChild(logo);        
    }

    
    private void createScreen() {  
        //Botão AUDIO
        final TiledSprite audio = new TiledSprite(730, 60,
        		resourcesManager.menu_audio, vbom) {
        	@Override
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
        			final float pTouchAreaLocalX,
        			final float pTouchAreaLocalY) {

        		// Toggles on press rather than release, with tile 0 meaning audio on and tile 1
        		// off. Example: with audio on the tile is 0, so a press switches to tile 1, clears
        		// audioOn, saves false under "audio" and stops the audio.
        		if (pSceneTouchEvent.isActionDown()) {

        			SharedPreferences.Editor editor = activity.preferences.edit();

        			if (getCurrentTileIndex() == 0) {
        				setCurrentTileIndex(1);
        				activity.audioOn = false;
        				editor.putBoolean("audio", false);
        				resourcesManager.stopAudio();
        			} else {
        				setCurrentTileIndex(0);
        				activity.audioOn = true;
        				resourcesManager.loadMenuAudio();
        				editor.putBoolean("audio", true);

        			}

        			// commit writes the edit to storage synchronously before the handler returns.
        			editor.commit();

        		}
        		return super.onAreaTouched(pSceneTouchEvent,
        				pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        
        // The starting tile matches the current audio flag.
        audio.setCurrentTileIndex(activity.audioOn == true ? 0 : 1);
        attachChild(audio);
        registerTouchArea(audio);
        
        if(getActivity().showFace) {
        	//Botão CURTIR
        	final Sprite curtir = new Sprite(400, 50,
        			resourcesManager.menu_curtir, vbom) {

        		@Override
        		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        				float pTouchAreaLocalX, float pTouchAreaLocalY) {

        			// Grows the button to 1.5x over 0.03 seconds on press, then shrinks it back on
        			// release, where the page is opened.
        			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

        				registerEntityModifier(new ScaleModifier(0.03F, 1.0F, 1.5F));

        			} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

        				registerEntityModifier(new ScaleModifier(0.03F, 1.5F, 1.0F));
        				getActivity().openUrl("http://www.facebook.com/ExamplePage");

        			}				

        			// Always returns true, so this sprite consumes every event it receives.
        			return true;
        		}
        	};

        	attachChild(curtir);
        	registerTouchArea(curtir);
        }
        
    }
    
    private void createMenuChildScene() {
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(0, 0);

        // ScaleMenuItemDecorator shows an item at 1.2x scale while it is selected and at 1x
        // otherwise.
        final IMenuItem play = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.menu_button, vbom, getActivity().getString(R.string.jogar)), 1.2f, 1);
        final IMenuItem placar = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLACAR, resourcesManager.menu_button, vbom, getActivity().getString(R.string.placar)), 1.2f, 1);
        
        menuChildScene.addMenuItem(play);
        menuChildScene.addMenuItem(placar);

        // buildAnimations lays out the items, so the offset below must come after it or the layout
        // would overwrite it.
        menuChildScene.buildAnimations();
        // Without its own background the child menu lets this scene's gradient show through.
        menuChildScene.setBackgroundEnabled(false);

        play.setPosition(play.getX(), play.getY());
        // Shifts the placar item's y by -30 from its laid-out position.
        placar.setPosition(placar.getX(), placar.getY() - 30);
        
        menuChildScene.setOnMenuItemClickListener(this);
        setChildScene(menuChildScene);
    }
    
    public void doClickFechaInfo() {
    	// Makes the menu clickable again, since onMenuItemClicked ignores items while the menu is
    	// hidden.
    	menuChildScene.setVisible(true);
    }
    
    @Override
    public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
        boolean handled = false;
    	// A hidden menu or an unknown item ID leaves handled false.
    	if(menuChildScene.isVisible()) {
        	switch (pMenuItem.getID()) {
                case MENU_PLAY:
                    SceneManager.getInstance().loadJogadoresScene(engine);
                    handled = true;
                    break;
                case MENU_PLACAR:
                    SceneManager.getInstance().loadPlacarScene(engine);
                    handled = true;
                    break;
           }
        }    	
    	
        return handled;
    }
    
    @Override
    public void onPause() {
		// Changes the music only when audio is on and the menu music has been loaded.
		if (activity.audioOn == true) {
			if(resourcesManager.menu_music_fundo != null) {
				resourcesManager.menu_music_fundo.pause();
			}
		}
    }
    
    @Override
    public void onResume() {
		if (activity.audioOn == true) {
			if(resourcesManager.menu_music_fundo != null) {
				resourcesManager.menu_music_fundo.play();
			}
		}
    }
    
    private void start() {
    	registerUpdateHandler(new TimerHandler(2f, true, new ITimerCallback() {

    		@Override
    		public void onTimePassed(final TimerHandler pTimerHandler) {
    			MainMenuScene.this.unregisterUpdateHandler(pTimerHandler);

    		}
    	}));
    }
    
}
