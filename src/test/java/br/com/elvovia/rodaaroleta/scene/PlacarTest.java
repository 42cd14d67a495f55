/*
 * Tests the placar both from the menu and through the static helpers. The first test opens the
 * placar with no scores, then adds two and checks that the best comes first. The second adds nine
 * scores and checks that only the seven best remain, in order.
 */
package br.com.elvovia.rodaaroleta.scene;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import br.com.elvovia.rodaaroleta.JogoRobolectric;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlacarTest extends JogoRobolectric {

    @Test
    public void placarFromTheMenuEmptyThenBestFirst() {
        inicia();
        toca(400, 170);
        espera(1);
        assertEquals(SceneType.SCENE_PLACAR, cena().getSceneType());
        assertEquals(Arrays.asList("Placar", "Nenhum placar ainda"), textos(cena()));
        volta();
        assertEquals(SceneType.SCENE_MENU, cena().getSceneType());

        // Written straight to preferences; startPlacar reads them again on the next visit.
        PlacarScene.adicionaPontos(main.preferences, "Ana", 300);
        PlacarScene.adicionaPontos(main.preferences, "Bia", 900);
        toca(400, 170);
        espera(1);
        assertEquals(Arrays.asList("Placar", "1. Bia  900", "2. Ana  300"), textos(cena()));
    }

    @Test
    public void keepsOnlyTheBest() {
        // A separate preferences file keeps this test apart from the game's own placar.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("teste", 0);
        for (int pontos : new int[] {500, 100, 900, 300, 800, 200, 700, 400, 600}) {
            PlacarScene.adicionaPontos(preferences, "J" + pontos, pontos);
        }
        assertEquals(Arrays.asList("900;J900", "800;J800", "700;J700", "600;J600", "500;J500", "400;J400", "300;J300"),
                PlacarScene.lePlacar(preferences));
    }
}
