/*
 * Checks that pausing the activity pauses the menu music and resuming plays it again, through
 * Main's forwarding to SceneManager.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import br.com.elvovia.rodaaroleta.manager.ResourcesManager;

import org.andengine.audio.music.Music;
import org.junit.Test;

public class PausaTest extends JogoRobolectric {

    @Test
    public void pausePausesMenuMusicAndResumePlaysIt() {
        inicia();
        Music musica = ResourcesManager.getInstance().menu_music_fundo;
        assertTrue(musica.isPlaying());
        controller.pause();
        assertFalse(musica.isPlaying());
        controller.resume();
        assertTrue(musica.isPlaying());
    }
}
