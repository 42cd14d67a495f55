/*
 * Single shared controller that moves the engine between the game's scenes and keeps the scenes it
 * builds. Every switch goes through setScene, which records the scene being left, the new current
 * scene and its type. Each load method first shows the loading scene, then uses a one-shot engine
 * timer to load resources, create or reuse the target scene and show it. createSplashScene must
 * run first and createMenuScene before any load method, since together they build the splash, menu
 * and loading scenes.
 */
package br.com.elvovia.rodaaroleta.manager;

import br.com.elvovia.rodaaroleta.scene.BaseScene;
import br.com.elvovia.rodaaroleta.scene.GameScene;
import br.com.elvovia.rodaaroleta.scene.JogadoresScene;
import br.com.elvovia.rodaaroleta.scene.LoadingScene;
import br.com.elvovia.rodaaroleta.scene.MainMenuScene;
import br.com.elvovia.rodaaroleta.scene.PlacarScene;
import br.com.elvovia.rodaaroleta.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
    
    private static final SceneManager INSTANCE = new SceneManager();
    
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    
    private BaseScene splashScene;
    
    private BaseScene menuScene;
    
    private BaseScene jogadoresScene;

    private PlacarScene placarScene;
    
    private GameScene gameScene;
    
    private BaseScene loadingScene;
    
    private BaseScene sceneAntLoading;
    
    private BaseScene currentScene;
    
    /**
     * Read once, when the singleton is built on first use of this class, so ResourcesManager must
     * already hold the engine by then.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
    
    public void setScene(BaseScene scene) {
        // Kept so loadMenuScene can dispose the scene that was showing before the loading screen;
        // the cast requires the engine's current scene to be a BaseScene.
        sceneAntLoading = (BaseScene) this.engine.getScene();        
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }
    
    public static SceneManager getInstance() {
        return INSTANCE;
    }
    
    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }
    
    public BaseScene getCurrentScene() {
        return currentScene;
    }
    
    /**
     * Does not go through setScene: the callback hands the splash to the engine, and
     * currentSceneType already starts as SCENE_SPLASH.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {        
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
    
    private void disposeSplashScene() {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }
    
    public void createMenuScene() {
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        loadingScene = new LoadingScene();      
        getInstance().setScene(menuScene); 
        // Runs only after the menu is on screen, so the splash is never torn down while it is
        // still displayed.
        disposeSplashScene();
    }
    
    public void loadMenuScene(final Engine mEngine) {
        setScene(loadingScene);
        // sceneAntLoading now holds the scene shown before the loading scene, because setScene has
        // just recorded it.
        sceneAntLoading.disposeScene();
        // The 0.1 second timer defers the loading work so the loading scene is shown first; the
        // callback unregisters its own handler, so it fires only once.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadMenuTextures();
                setScene(menuScene);
            }
        }));
    }
    
    public void loadJogadoresScene(final Engine mEngine) {
        setScene(loadingScene);        
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Built on the first visit and reused on later ones.
                if(jogadoresScene == null) jogadoresScene = new JogadoresScene();
                setScene(jogadoresScene);
            }
        }));
    }
    
    public void loadPlacarScene(final Engine mEngine) {
        setScene(loadingScene);        
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Reused like the players scene, but startPlacar runs on every visit before the
                // scene is shown.
                if(placarScene == null) placarScene = new PlacarScene();
                placarScene.startPlacar();
                setScene(placarScene);
            }
        }));
    }
    
    public void loadGameScene(final Engine mEngine) {
        setScene(loadingScene);
        ResourcesManager.getInstance().unloadMenu();     
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadGameResources();
                // Menu resources were unloaded before the timer started; the game scene is reused
                // and startGame runs on every visit.
                if(gameScene == null) gameScene = new GameScene();
                gameScene.startGame();
                setScene(gameScene);
            }
        }));        
    }
    
    /**
     * Both calls need a current scene, which exists once createSplashScene has run.
     */
    public void onPause() {
        currentScene.onPause();
    }
    
    public void onResume() {
        currentScene.onResume();
    }
    
}
