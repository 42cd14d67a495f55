/*
 * Base class for the game tests. Each test calls inicia to launch Main and then drives it only
 * through touch and key events sent to the activity. Time passes only through espera, so every
 * scene switch and timer needs an explicit wait. toca turns camera coordinates into screen pixels,
 * volta sends a back key, textos collects the visible labels for assertions, and comecaPartida
 * walks from the menu to a started round.
 */
package br.com.elvovia.rodaaroleta;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import br.com.elvovia.rodaaroleta.manager.SceneManager;
import br.com.elvovia.rodaaroleta.scene.BaseScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays the game: Main launched once per test class (the managers are process-wide), taps and
 * keys through the activity, time on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JogoRobolectric {

    /**
     * Set by inicia; PausaTest uses it to drive the activity's lifecycle.
     */
    protected ActivityController<Main> controller;
    protected Main main;

    /** Launches Main and waits past the splash. */
    protected void inicia() {
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        // Three seconds outlasts Main's two-second splash timer.
        espera(3);
    }

    protected void espera(double pSegundos) {
        // Advances the main looper's clock and runs whatever falls due in that time. For example,
        // 0.5 becomes 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSegundos * 1000)));
    }

    protected BaseScene cena() {
        return SceneManager.getInstance().getCurrentScene();
    }

    /** A tap at a point of the camera (800x480, y up), on the screen's pixels. */
    protected void toca(float pX, float pY) {
        DisplayMetrics tela = main.getResources().getDisplayMetrics();
        // Scales x and flips y, because camera y grows upward and screen y downward. On an 800x480
        // screen, (400, 280) becomes pixel (400, 200).
        float x = pX * tela.widthPixels / 800;
        float y = (480 - pY) * tela.heightPixels / 480;
        // Sends down then up at the same point, because the shown scenes act only on the up event.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected void toca(Entity pEntity) {
        // Valid for entities attached directly to the scene, whose position is already in camera
        // coordinates.
        toca(pEntity.getX(), pEntity.getY());
    }

    protected void volta() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Gives one second for any scene switch the back key starts.
        espera(1);
    }

    /** The texts shown by an entity, its children and a scene's child scene. */
    public static List<String> textos(Entity pEntity) {
        List<String> textos = new ArrayList<String>();
        // Hidden and empty texts are skipped, so closed phrase cells and blank rows don't appear.
        if (pEntity instanceof Text && pEntity.isVisible() && ((Text) pEntity).getText().length() > 0) {
            textos.add(((Text) pEntity).getText().toString());
        }
        for (int i = 0; i < pEntity.getChildCount(); i++) {
            textos.addAll(textos(pEntity.getChildByIndex(i)));
        }
        // A scene's child scene is walked after the scene's own children.
        if (pEntity instanceof Scene && ((Scene) pEntity).getChildScene() != null) {
            textos.addAll(textos(((Scene) pEntity).getChildScene()));
        }
        return textos;
    }

    /** From the menu: Jogar, the number of players, their names, OK. */
    protected AlertDialog comecaPartida(String... pNomes) {
        toca(400, 280);
        espera(1);
        // The player-count buttons are 100 apart from y 350 down: one player taps y 350, two
        // players tap y 250.
        toca(480, 350 - (pNomes.length - 1) * 100);
        espera(0.5);
        // The dialog that loadPlayerNames has just shown.
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        int[] campos = {R.id.nome1, R.id.nome2, R.id.nome3, R.id.nome4};
        for (int i = 0; i < pNomes.length; i++) {
            ((EditText) dialogo.findViewById(campos[i])).setText(pNomes[i]);
        }
        // Pressing OK stores the names and loads the game scene.
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        espera(1);
        return dialogo;
    }
}
