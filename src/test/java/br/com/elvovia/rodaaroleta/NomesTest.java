/*
 * Starts a two-player round with one name typed and one left empty. It checks that only two name
 * fields are visible, that the empty name became "Jogador 2", and that the game scene shows both
 * names.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;

import br.com.elvovia.rodaaroleta.manager.SceneType;

import org.junit.Test;

public class NomesTest extends JogoRobolectric {

    @Test
    public void twoNamesAnEmptyOneDefaultsThenTheGameStarts() {
        inicia();
        AlertDialog dialogo = comecaPartida("Ana", "");
        assertEquals(View.VISIBLE, dialogo.findViewById(R.id.nome2).getVisibility());
        assertEquals(View.GONE, dialogo.findViewById(R.id.nome3).getVisibility());
        assertEquals(SceneType.SCENE_GAME, cena().getSceneType());
        assertArrayEquals(new String[] {"Ana", "Jogador 2"}, main.nomes);
        assertTrue(textos(cena()).containsAll(java.util.Arrays.asList("Ana", "Jogador 2")));
    }
}
