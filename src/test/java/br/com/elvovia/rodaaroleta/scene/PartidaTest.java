/*
 * Plays a one-player round to the end and then checks the winner text, the switch to the placar
 * after the 4 s timer, and that Ana's score heads the list.
 */
package br.com.elvovia.rodaaroleta.scene;

import static org.junit.Assert.*;

import br.com.elvovia.rodaaroleta.JogoRobolectric;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.junit.Test;

public class PartidaTest extends JogoRobolectric {

    @Test
    public void aRoundToTheEndThenThePlacar() {
        inicia();
        comecaPartida("Ana");
        GameScene jogo = (GameScene) cena();
        for (char letra : jogo.frase.replace(" ", "").toCharArray()) {
            // Keys are found by letra - 'A'. A repeated letter is skipped because its key already
            // shows tile 1, so every guess hits and the turn never passes.
            if (jogo.letras[letra - 'A'].getCurrentTileIndex() == 0) {
                toca(150, 200);
                // Four seconds outlasts the longest spin, which takes about 2.95 s.
                espera(4);
                toca(jogo.letras[letra - 'A']);
            }
        }
        assertTrue(textos(jogo).contains("Ana!"));
        espera(5);
        assertEquals(SceneType.SCENE_PLACAR, cena().getSceneType());
        assertTrue(jogo.pontos[0] > 0);
        assertTrue(textos(cena()).contains("1. Ana  " + jogo.pontos[0]));
    }
}
