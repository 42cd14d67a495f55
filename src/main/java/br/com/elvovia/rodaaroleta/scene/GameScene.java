/*
 * Runs one round of a wheel-and-letters game. createScene builds the fixed parts once: 24 wheel
 * positions on a circle, an A–Z keyboard, four name and score rows, and a turn arrow. startGame
 * draws a phrase and resets all of them. Three flags drive play: girando while the wheel animates,
 * podeJogar from the stop until a letter is played, and fim once the last hidden cell opens. A
 * wheel tap counts only when none of the flags is set, and a letter only while podeJogar is set,
 * so spins and guesses must alternate. Scores use the valor left by the spin, and the round ends
 * when fechadas reaches zero.
 */
package br.com.elvovia.rodaaroleta.scene;

import br.com.elvovia.rodaaroleta.R;
import br.com.elvovia.rodaaroleta.manager.SceneManager;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import java.util.Random;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * One round: a phrase from R.array.frases to uncover letter by letter. A tap on the wheel spins
 * it; then a free letter scores the wheel's value for each cell it opens and keeps the turn, or
 * passes the turn when the phrase does not have it. Built once; startGame begins every round.
 */
public class GameScene extends BaseScene {

	/**
	 * Point value of each wheel position, gameRoda1 to gameRoda24.
	 */
	private static final int[] VALORES = {100, 500, 200, 800, 300, 1000, 150, 600, 250, 700, 350, 900,
			100, 500, 200, 800, 300, 1000, 150, 600, 250, 700, 350, 900};

	/**
	 * Key i plays LETRAS.charAt(i), so the key for a letter c is letras[c - 'A'].
	 */
	private static final String LETRAS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Draws both the phrase and the length of each spin.
	 */
	private final Random random = new Random();

	// Set in createScene, which runs before field initializers: none of these may have one.
	private TiledSprite[] rodas;
	/**
	 * Package-visible like frase and pontos; PartidaTest reads them.
	 */
	TiledSprite[] letras;
	private Text[] nomesText;
	private Text[] pontosText;
	private Sprite seta;
	private Text dicaText;
	private Text valorText;
	private Text vencedorText;

	// State of the round, set by startGame.
	private TiledSprite[] celulas;
	/**
	 * The phrase is compared character by character with the upper-case key letters, so only
	 * characters exactly equal to a key can be opened.
	 */
	String frase;
	int[] pontos;
	/**
	 * Index into pontos and nomesText of the player on turn; only mostraVez changes it.
	 */
	int jogadorAtual;
	/**
	 * The lit wheel position, 0..23. It is not reset between rounds, so the next spin starts where
	 * the last one stopped.
	 */
	private int posicao;
	/**
	 * Steps left in the current spin.
	 */
	private int passos;
	/**
	 * Points for each opened cell, taken from VALORES at the stop position; it is meaningful only
	 * while podeJogar is set.
	 */
	int valor;
	/**
	 * Number of non-space cells still hidden; zero ends the round.
	 */
	private int fechadas;
	private boolean girando;
	private boolean podeJogar;
	private boolean fim;

	@Override
	public void createScene() {
		// The capacity is 20 characters, and an AndEngine Text rejects longer text, so every hint
		// must fit.
		dicaText = new Text(400, 455, resourcesManager.font, "", 20, vbom);
		attachChild(dicaText);

		// Attached after the hint, so the wheel and keys draw above it.
		createRoda();
		createLetras();

		nomesText = new Text[4];
		pontosText = new Text[4];
		for (int i = 0; i < 4; i++) {
			// Rows are 80 apart going down. For example, the third player (i 2) has the name at y
			// 170 and the score at y 140. The arrow later copies a row's y.
			nomesText[i] = new Text(710, 330 - i * 80, resourcesManager.fontDigitalPlayer, "", 12, vbom);
			pontosText[i] = new Text(710, 300 - i * 80, resourcesManager.fontDigitalPlayer, "", 8, vbom);
			attachChild(nomesText[i]);
			attachChild(pontosText[i]);
		}
		seta = new Sprite(600, 330, resourcesManager.gameSeta, vbom);
		attachChild(seta);

		vencedorText = new Text(400, 240, resourcesManager.fontBig, "", 13, vbom);
		attachChild(vencedorText);
	}

	private void createRoda() {
		final ITiledTextureRegion[] regioes = {resourcesManager.gameRoda1, resourcesManager.gameRoda2, resourcesManager.gameRoda3,
				resourcesManager.gameRoda4, resourcesManager.gameRoda5, resourcesManager.gameRoda6, resourcesManager.gameRoda7,
				resourcesManager.gameRoda8, resourcesManager.gameRoda9, resourcesManager.gameRoda10, resourcesManager.gameRoda11,
				resourcesManager.gameRoda12, resourcesManager.gameRoda13, resourcesManager.gameRoda14, resourcesManager.gameRoda15,
				resourcesManager.gameRoda16, resourcesManager.gameRoda17, resourcesManager.gameRoda18, resourcesManager.gameRoda19,
				resourcesManager.gameRoda20, resourcesManager.gameRoda21, resourcesManager.gameRoda22, resourcesManager.gameRoda23,
				resourcesManager.gameRoda24};

		// The positions go clockwise around the circle, gameRoda1 at the top.
		rodas = new TiledSprite[regioes.length];
		for (int i = 0; i < regioes.length; i++) {
			// Angle measured from the top going clockwise around (150, 200) at radius 120. i 0
			// gives π/2 (straight up) and i 6 gives 0 (to the right).
			final double angulo = Math.PI / 2 - i * 2 * Math.PI / regioes.length;
			rodas[i] = new TiledSprite(150 + 120 * (float) Math.cos(angulo), 200 + 120 * (float) Math.sin(angulo), regioes[i], vbom);
			attachChild(rodas[i]);
		}

		valorText = new Text(150, 200, resourcesManager.fontDigitalCounter, "", 5, vbom);
		attachChild(valorText);

		// An invisible square over the whole wheel takes the tap that spins it.
		final Sprite roda = new Sprite(150, 200, 270, 270, resourcesManager.gameTransp, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Only the up event counts, so a tap spins once. The tap is refused while
				// spinning, while a letter is still owed, or after the round ended.
				if (pSceneTouchEvent.isActionUp() && !girando && !podeJogar && !fim) {
					gira();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		registerTouchArea(roda);
		attachChild(roda);
	}

	private void createLetras() {
		letras = new TiledSprite[LETRAS.length()];
		for (int i = 0; i < LETRAS.length(); i++) {
			final char letra = LETRAS.charAt(i);
			// Six keys to a row, 48 apart, with rows 50 apart going down. For example, 'H' (i 7)
			// sits at (368, 240).
			final TiledSprite botao = new TiledSprite(320 + i % 6 * 48, 290 - i / 6 * 50, resourcesManager.gameLetraC, vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionUp()) {
						// Each key carries its own letter; jogaLetra decides whether the tap
						// counts.
						jogaLetra(this, letra);
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);
				}
			};
			botao.attachChild(new Text(22, 22, resourcesManager.fontSmallBlack, String.valueOf(letra), vbom));
			registerTouchArea(botao);
			attachChild(botao);
			letras[i] = botao;
		}
	}

	/**
	 * Begins a new round with the players named in activity.nomes.
	 */
	public void startGame() {
		// Drops a spin or an end of round left over from the last visit.
		clearUpdateHandlers();

		// Each entry is "hint|phrase": the hint is shown and the phrase hidden.
		final String[] frases = activity.getResources().getStringArray(R.array.frases);
		// The pipe is escaped because split takes a regular expression.
		final String[] sorteada = frases[random.nextInt(frases.length)].split("\\|");
		dicaText.setText(sorteada[0]);
		frase = sorteada[1];

		// The number of cells depends on the phrase, so the last round's cells are detached before
		// new ones are made.
		if (celulas != null) {
			for (final TiledSprite celula : celulas) {
				detachChild(celula);
			}
		}
		celulas = new TiledSprite[frase.length()];
		fechadas = 0;
		// Tile 0 closed, 1 open, 2 a space.
		for (int i = 0; i < frase.length(); i++) {
			// Cells are 42 apart and centred on x 400. For a 5-letter phrase, (i − 2) × 42 places
			// them from 316 to 484.
			celulas[i] = new TiledSprite(400 + (i - (frase.length() - 1) / 2f) * 42, 395, resourcesManager.gameLetra, vbom);
			// The character is the cell's child 0, and jogaLetra reveals it through
			// getChildByIndex(0).
			final Text texto = new Text(20, 24, resourcesManager.fontSmallBlack, frase.substring(i, i + 1), vbom);
			if (frase.charAt(i) == ' ') {
				celulas[i].setCurrentTileIndex(2);
			} else {
				texto.setVisible(false);
				fechadas++;
			}
			celulas[i].attachChild(texto);
			attachChild(celulas[i]);
		}

		// One score per name from the dialog; rows past that count are blanked. For example, two
		// players leave rows 2 and 3 empty.
		pontos = new int[activity.nomes.length];
		for (int i = 0; i < nomesText.length; i++) {
			nomesText[i].setText(i < pontos.length ? activity.nomes[i] : "");
			pontosText[i].setText(i < pontos.length ? "0" : "");
		}
		// Tile 0 marks a key as unused; jogaLetra sets tile 1 when the key is played.
		for (final TiledSprite letra : letras) {
			letra.setCurrentTileIndex(0);
		}
		// Turns off the light left on by the last round's stop.
		rodas[posicao].setCurrentTileIndex(0);
		valorText.setText("GIRE");
		vencedorText.setText("");
		girando = false;
		podeJogar = false;
		fim = false;
		// Player 0 begins every round.
		mostraVez(0);
	}

	/**
	 * The lit position steps on, each step a little slower, and stops at random.
	 */
	private void gira() {
		// Set before the timer starts, so that a second tap during the spin is ignored.
		girando = true;
		// 12 to 35 steps, so the wheel can stop on any of the 24 positions.
		passos = 12 + random.nextInt(rodas.length);
		// The first step waits 0.04 s, and each step makes the next wait 4% longer. The 12th step
		// waits about 0.04 × 1.04^11 ≈ 0.062 s, and all 35 steps together take about 2.95 s.
		registerUpdateHandler(new TimerHandler(0.04f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				rodas[posicao].setCurrentTileIndex(0);
				// Wraps around, from position 23 back to 0.
				posicao = (posicao + 1) % rodas.length;
				rodas[posicao].setCurrentTileIndex(1);
				toca(resourcesManager.gameSoTick);
				pTimerHandler.setTimerSeconds(pTimerHandler.getTimerSeconds() * 1.04f);
				if (--passos == 0) {
					unregisterUpdateHandler(pTimerHandler);
					// The value under the stop becomes this turn's score per cell, and podeJogar
					// unlocks the keys.
					valor = VALORES[posicao];
					valorText.setText(String.valueOf(valor));
					girando = false;
					podeJogar = true;
				}
			}
		}));
	}

	/**
	 * Plays a letter after a spin; a used letter, or one before the spin, does nothing.
	 */
	private void jogaLetra(final TiledSprite pBotao, final char pLetra) {
		// Tile 1 marks a played key, so each letter counts once per round.
		if (!podeJogar || pBotao.getCurrentTileIndex() == 1) {
			return;
		}
		// Cleared whatever the outcome: the next letter always needs a new spin.
		podeJogar = false;
		pBotao.setCurrentTileIndex(1);
		valorText.setText("GIRE");

		int achadas = 0;
		// Every occurrence opens. For example, 'A' in "CASA" opens two cells and scores 2 × valor.
		for (int i = 0; i < frase.length(); i++) {
			if (frase.charAt(i) == pLetra) {
				celulas[i].setCurrentTileIndex(1);
				celulas[i].getChildByIndex(0).setVisible(true);
				achadas++;
			}
		}

		if (achadas == 0) {
			toca(resourcesManager.gameMuNaoTem);
			// A miss passes the turn to the next player and wraps from the last to player 0. With
			// one player, the turn stays with that player.
			mostraVez((jogadorAtual + 1) % pontos.length);
			return;
		}
		toca(resourcesManager.gameMuAbreLetra);
		toca(resourcesManager.gameMuTemLetra);
		// A hit scores and keeps the turn, so the same player spins again.
		pontos[jogadorAtual] += valor * achadas;
		pontosText[jogadorAtual].setText(String.valueOf(pontos[jogadorAtual]));
		fechadas -= achadas;
		// The letter was unused, so none of its cells was open before and fechadas cannot go below
		// zero.
		if (fechadas == 0) {
			fimDeJogo();
		}
	}

	private void mostraVez(final int pJogador) {
		jogadorAtual = pJogador;
		// Only the arrow's y changes, moving it to the player's name row.
		seta.setPosition(seta.getX(), nomesText[pJogador].getY());
	}

	/**
	 * Shows the winner, adds every score to the placar and, after a few seconds, shows it.
	 */
	private void fimDeJogo() {
		// Stops further spins; the keys are already locked because podeJogar is false.
		fim = true;
		toca(resourcesManager.gameMuComemora);
		// The strict > keeps the first of tied players as the winner.
		int vencedor = 0;
		for (int i = 0; i < pontos.length; i++) {
			if (pontos[i] > pontos[vencedor]) {
				vencedor = i;
			}
			// Every player's score is saved, not only the winner's, each as its own placar line.
			PlacarScene.adicionaPontos(activity.preferences, activity.nomes[i], pontos[i]);
		}
		vencedorText.setText(activity.nomes[vencedor] + "!");
		dicaText.setText("Vencedor");

		// The winner stays on screen for 4 s before the placar loads.
		registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().loadPlacarScene(engine);
			}
		}));
	}

	/**
	 * Audio fields are null while audio is off.
	 */
	private void toca(final BaseAudioEntity pAudio) {
		if (pAudio != null) {
			pAudio.play();
		}
	}

	@Override
	public void onBackKeyPressed() {
		// Leaving mid-round is fine, because startGame resets everything on the next visit.
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

}
