/*
 * Taps Jogar and checks the order of scenes: loading first, the player-count scene half a second
 * later, then back to the menu on a back press.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.junit.Test;

public class JogadoresTest extends JogoRobolectric {

    @Test
    public void jogarThroughLoadingThenBackToMenu() {
        inicia();
        toca(400, 280);
        assertEquals(SceneType.SCENE_LOADING, cena().getSceneType());
        espera(0.5);
        assertEquals(SceneType.SCENE_JOGADORES, cena().getSceneType());
        volta();
        assertEquals(SceneType.SCENE_MENU, cena().getSceneType());
    }
}
