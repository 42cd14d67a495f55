/*
 * Checks that a back press on the menu finishes the activity.
 */
package br.com.elvovia.rodaaroleta;

import static org.junit.Assert.*;

import org.junit.Test;

public class SaidaTest extends JogoRobolectric {

    @Test
    public void backOnMenuFinishes() {
        inicia();
        assertFalse(main.isFinishing());
        volta();
        assertTrue(main.isFinishing());
    }
}
