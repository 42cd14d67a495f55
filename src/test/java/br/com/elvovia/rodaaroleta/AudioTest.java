/*
 * Starts the game with the audio preference saved as off and checks the menu's audio toggle. With
 * audio off, the toggle shows tile 1 and no menu music is loaded. One tap loads and plays the
 * music and saves true; a second tap pauses it and saves false.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import br.com.elvovia.rodaaroleta.manager.ResourcesManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AudioTest extends JogoRobolectric {

    @Test
    public void audioOffKeptAcrossStartsThenOnAndOff() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("rodaaroleta", 0);
        preferences.edit().putBoolean("audio", false).commit();
        inicia();
        ResourcesManager resourcesManager = ResourcesManager.getInstance();
        // The menu's children: gradient, logo, audio, curtir.
        TiledSprite audio = (TiledSprite) cena().getChildByIndex(2);
        assertEquals(1, audio.getCurrentTileIndex());
        assertNull(resourcesManager.menu_music_fundo);

        // The audio toggle's position in camera coordinates.
        toca(730, 60);
        assertEquals(0, audio.getCurrentTileIndex());
        Music musica = resourcesManager.menu_music_fundo;
        assertTrue(musica.isPlaying());
        assertTrue(preferences.getBoolean("audio", false));

        toca(730, 60);
        assertEquals(1, audio.getCurrentTileIndex());
        assertFalse(musica.isPlaying());
        assertFalse(preferences.getBoolean("audio", true));
    }
}
