/*
 * Drives a three-player match by touches. It picks from the phrase a letter that repeats and one
 * that is absent, then plays them in an order that leaves the second player holding the turn. gira
 * and letra both read the scene in jogo, which is set only once the match has started.
 */
package br.com.elvovia.rodaaroleta.scene;

import static org.junit.Assert.*;

import br.com.elvovia.rodaaroleta.JogoRobolectric;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RegrasTest extends JogoRobolectric {

    private GameScene jogo;

    private void gira() {
        toca(150, 200);
        espera(4);
    }

    private TiledSprite letra(char pLetra) {
        // 'C' - 'A' gives tile 2, so an uppercase letter is expected.
        return jogo.letras[pLetra - 'A'];
    }

    @Test
    public void turnsScoresUsedLettersAndTheWinner() {
        // With audio off the game's sounds are null.
        RuntimeEnvironment.getApplication().getSharedPreferences("rodaaroleta", 0).edit().putBoolean("audio", false).commit();
        inicia();
        comecaPartida("Ana", "Bia", "Cid");
        jogo = (GameScene) cena();
        // A letter with more than one cell, and one that the phrase has not.
        char tem = ' ';
        // Keeps the last letter that repeats; if none repeats, tem stays a space and letra throws
        // on index -33.
        for (char letra : jogo.frase.toCharArray()) {
            if (letra != ' ' && jogo.frase.indexOf(letra) != jogo.frase.lastIndexOf(letra)) {
                tem = letra;
            }
        }
        char naoTem = 'A';
        while (jogo.frase.indexOf(naoTem) >= 0) {
            naoTem++;
        }

        // Before a spin a letter does nothing.
        toca(letra(tem));
        assertEquals(0, letra(tem).getCurrentTileIndex());
        assertEquals(0, jogo.jogadorAtual);

        // A letter not in the phrase passes the turn.
        gira();
        toca(letra(naoTem));
        assertEquals(1, letra(naoTem).getCurrentTileIndex());
        assertEquals(1, jogo.jogadorAtual);
        assertEquals(0, jogo.pontos[0]);

        // A found letter scores the value times its cells and keeps the turn.
        gira();
        toca(letra(tem));
        // The -1 limit keeps trailing empty parts: "CASA" split on 'A' gives C, S and an empty
        // string, three parts, so two cells; without it the last cell is lost.
        int celulas = jogo.frase.split(String.valueOf(tem), -1).length - 1;
        assertEquals(jogo.valor * celulas, jogo.pontos[1]);
        assertEquals(1, jogo.jogadorAtual);

        // A used letter does nothing, even after a spin.
        int pontos = jogo.pontos[1];
        gira();
        toca(letra(tem));
        assertEquals(pontos, jogo.pontos[1]);
        assertEquals(1, jogo.jogadorAtual);

        // Bia opens the rest: the winner is the highest score, neither the first player nor the last.
        boolean girou = true;
        for (char resto : jogo.frase.replace(" ", "").toCharArray()) {
            if (letra(resto).getCurrentTileIndex() == 0) {
                if (!girou) {
                    gira();
                }
                toca(letra(resto));
                girou = false;
            }
        }
        assertTrue(textos(jogo).contains("Bia!"));
    }
}
