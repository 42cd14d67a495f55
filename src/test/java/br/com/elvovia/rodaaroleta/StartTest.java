/*
 * Checks the start-up order. Right after setup the engine shows the splash; after three seconds of
 * looper time it shows the menu, whose only visible texts are Jogar and Placar in that order.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import br.com.elvovia.rodaaroleta.manager.SceneType;
import br.com.elvovia.rodaaroleta.scene.BaseScene;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends JogoRobolectric {

    @Test
    public void splashThenMenu() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(SceneType.SCENE_SPLASH, ((BaseScene) main.getEngine().getScene()).getSceneType());
        espera(3);
        assertEquals(SceneType.SCENE_MENU, cena().getSceneType());
        assertEquals(Arrays.asList("Jogar", "Placar"), textos(cena()));
    }
}
