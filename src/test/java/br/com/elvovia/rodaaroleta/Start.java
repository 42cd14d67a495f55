/*
 * Prints instead of asserting, so it passes whatever the menu shows; textos lists the labels in
 * tree order.
 */
package br.com.elvovia.rodaaroleta;

import org.junit.Test;

/**
 * Not a test: starts the game under Robolectric, lets it run a few seconds and prints the scene
 * that shows and its texts. Run with: mvn -q test -Dtest=Start
 */
public class Start extends JogoRobolectric {

    @Test
    public void start() {
        inicia();
        System.out.println("Cena: " + cena().getSceneType());
        System.out.println("Textos: " + textos(cena()));
    }
}
