/*
 * Hosts the AndEngine game in one activity. It builds a landscape engine whose camera matches
 * ResourcesManager's size, hands the engine, camera and vertex buffer manager to ResourcesManager,
 * and has SceneManager show a splash that is replaced by the menu two seconds later. The engine
 * calls options, resources, scene and populate in that order, so preferences and audioOn are set
 * before any scene exists. Back-key and lifecycle events are passed to the current scene through
 * SceneManager. Scenes call back into the activity for work that needs the UI thread (the names
 * dialog, interstitials, opening a URL) and read the preferences and names it keeps in public
 * fields.
 */
package br.com.elvovia.rodaaroleta;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import br.com.elvovia.rodaaroleta.manager.ResourcesManager;
import br.com.elvovia.rodaaroleta.manager.SceneManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: the engine, the resources through ResourcesManager, the scenes through SceneManager.
 */
public class Main extends BaseGameActivity {

    /**
     * Opened in onCreateResources; PlacarScene keeps the scores in it and the audio flag is read
     * from it.
     */
    public SharedPreferences preferences;

    // The "audio" preference, read before any resource loads.
    public boolean audioOn;

    public boolean showFace = true;

    // Set by the menu's back key; the game finishes when the interstitial closes.
    public boolean exiting = false;

    // The players' names, from loadPlayerNames.
    public String[] nomes;

    /**
     * Created in onCreateEngineOptions; the engine renders with it and ResourcesManager receives
     * the same object.
     */
    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
        // The first argument asks for full screen; RatioResolutionPolicy keeps the camera's aspect
        // ratio on screens of another shape.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new RatioResolutionPolicy(ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT), camera);
        // The engine creates its music and sound managers only when asked here, so audio loaded
        // later depends on this line.
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Read first so that audioOn is known before prepareManager runs and before any scene
        // decides whether to load audio.
        preferences = getSharedPreferences("rodaaroleta", MODE_PRIVATE);
        audioOn = preferences.getBoolean("audio", true);
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        // Resources load later, scene by scene, so the callback is signalled straight away.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        // SceneManager builds the splash and hands it to the callback, which makes it the engine's
        // first scene.
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // The splash shows for two seconds, then the menu replaces it.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Removes the spent handler from the engine so that the menu is created only once.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every back press goes to the scene on screen. Returning true keeps the activity from
            // finishing by itself, so leaving the game is up to the scene.
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards the moment before SceneManager has a scene.
        if (SceneManager.getInstance().getCurrentScene() != null) {
            SceneManager.getInstance().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SceneManager.getInstance().getCurrentScene() != null) {
            SceneManager.getInstance().onResume();
        }
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showInterstitial() {
        // Callers run on the engine's update thread, while the ad must be built and shown on the
        // UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                final InterstitialAd interstitial = new InterstitialAd(Main.this);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The activity ends on close only when the menu's back key set exiting;
                        // otherwise play goes on.
                        if (exiting) {
                            finish();
                        }
                    }
                });
                interstitial.show();
            }
        });
    }

    // OK starts the game; an empty name becomes "Jogador N".
    public void loadPlayerNames(final int pPlayers) {
        // The dialog is built on the UI thread. pPlayers is expected in 1..4, the number of name
        // fields in the layout.
        runOnUiThread(new Runnable() {
            public void run() {
                final View view = getLayoutInflater().inflate(R.layout.nomes, null);
                final int[] campos = {R.id.nome1, R.id.nome2, R.id.nome3, R.id.nome4};
                // Fields beyond the player count are hidden. For example, pPlayers 2 hides nome3
                // and nome4.
                for (int i = pPlayers; i < campos.length; i++) {
                    view.findViewById(campos[i]).setVisibility(View.GONE);
                }
                new AlertDialog.Builder(Main.this)
                        .setTitle(R.string.nomes)
                        .setView(view)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // A new array is made on each OK, and GameScene.startGame sizes
                                // its score array from its length.
                                nomes = new String[pPlayers];
                                for (int i = 0; i < pPlayers; i++) {
                                    final String nome = ((EditText) view.findViewById(campos[i])).getText().toString().trim();
                                    // The text is trimmed first, so a field with only whitespace
                                    // counts as empty. For example, an empty second field gives
                                    // "Jogador 2", as NomesTest expects.
                                    nomes[i] = nome.length() > 0 ? nome : getString(R.string.jogador) + " " + (i + 1);
                                }
                                // Only OK loads the game. Cancel just closes the dialog and leaves
                                // the current scene as it was.
                                SceneManager.getInstance().loadGameScene(mEngine);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }
}
