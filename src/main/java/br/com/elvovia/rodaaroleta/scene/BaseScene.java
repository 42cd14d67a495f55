/*
 * Common base for the game's scenes. It copies the shared engine, activity, vertex buffer manager
 * and camera from ResourcesManager into fields and builds the scene's content from its
 * constructor. Each subclass supplies the content and the lifecycle hooks.
 */
package br.com.elvovia.rodaaroleta.scene;

import br.com.elvovia.rodaaroleta.Main;
import br.com.elvovia.rodaaroleta.manager.ResourcesManager;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();

    protected Engine engine = resourcesManager.engine;

    protected Main activity = resourcesManager.activity;

    protected VertexBufferObjectManager vbom = resourcesManager.vbom;

    protected Camera camera = resourcesManager.camera;

    /**
     * The field initializers above have already run, but a subclass's own field initializers have
     * not, so createScene must not depend on them.
     */
    public BaseScene() {     
        createScene();
    }

    public abstract void createScene();
    
    public abstract void onBackKeyPressed();
    
    public abstract SceneType getSceneType();
    
    public abstract void disposeScene();
    
    public abstract void onPause();
    
    public abstract void onResume();
    
    public Engine getEngine() {
    	return this.engine;
    }
    
    public Main getActivity() {
    	return this.activity;
    }
    
    @Override
    public void registerTouchArea(ITouchArea pTouchArea) {
            // Skips a touch area that is already registered, so registering one twice never
            // produces duplicate touch callbacks.
            if (!this.getTouchAreas().contains(pTouchArea)) {                    
                    super.registerTouchArea(pTouchArea);
            }
    }

}
