/*
 * Taps the menu's curtir point and checks, in Robolectric's record of started activities, that
 * Main.openUrl started an ACTION_VIEW intent for the expected page.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class CurtirTest extends JogoRobolectric {

    @Test
    public void curtirOpensThePage() {
        inicia();
        toca(400, 50);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.facebook.com/ExamplePage", intent.getDataString());
    }
}
