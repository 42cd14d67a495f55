/*
 * Reads, orders, trims and shows the score list saved in shared preferences. lePlacar and
 * adicionaPontos are static and take any preferences object, so GameScene adds scores without this
 * scene being shown. startPlacar reads the list again on every visit and fills seven text rows
 * that createScene builds once. A line is split at its first ';': the points come before it and
 * the name after it.
 */
package br.com.elvovia.rodaaroleta.scene;

import android.content.SharedPreferences;
import android.text.TextUtils;

import br.com.elvovia.rodaaroleta.manager.SceneManager;
import br.com.elvovia.rodaaroleta.manager.SceneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.text.Text;

/**
 * The saved scores, best first. They are kept in the "placar" preference, one "pontos;nome" line
 * per score.
 */
public class PlacarScene extends BaseScene {

	/**
	 * How many scores are kept: as many lines as fit under the title.
	 */
	public static final int MAX_PLACAR = 7;

	/**
	 * Seven rows 48 apart from y 360 down, so the last row sits at y 72.
	 */
	private Text[] linhas;

	@Override
	public void createScene() {
		// Same gradient colours as MainMenuScene.
		final Gradient mGradient = new Gradient(400, 240, 800, 480, vbom);
		mGradient.setGradient(1f, 0.99607843f, 0.9647059f, 0.89411765f, 0.8352941f, 0.827451f, 1f, 0f);
		mGradient.setGradientFitToBounds(true);
		mGradient.setGradientDitherEnabled(true);
		attachChild(mGradient);

		attachChild(new Text(400, 430, resourcesManager.fontMenu, "Placar", vbom));

		linhas = new Text[MAX_PLACAR];
		for (int i = 0; i < MAX_PLACAR; i++) {
			// Rank, name and points must fit in 30 characters.
			linhas[i] = new Text(400, 360 - i * 48, resourcesManager.font, "", 30, vbom);
			attachChild(linhas[i]);
		}
	}

	/**
	 * Shows the scores as they are saved now; runs on every visit.
	 */
	public void startPlacar() {
		final List<String> placar = lePlacar(activity.preferences);
		for (int i = 0; i < MAX_PLACAR; i++) {
			if (i < placar.size()) {
				final String[] linha = placar.get(i).split(";", 2);
				// The split limit of 2 keeps any ';' inside the name. For example, "300;Ana" in
				// first place shows as "1. Ana  300".
				linhas[i].setText((i + 1) + ". " + linha[1] + "  " + linha[0]);
			} else {
				linhas[i].setText("");
			}
		}
		// The empty message reuses the first row.
		if (placar.isEmpty()) {
			linhas[0].setText("Nenhum placar ainda");
		}
	}

	public static List<String> lePlacar(final SharedPreferences pPreferences) {
		final String placar = pPreferences.getString("placar", "");
		// An empty saved string means no scores; splitting it would give one empty line instead.
		// The list is copied into an ArrayList because Arrays.asList is fixed-size and
		// adicionaPontos adds to it.
		return placar.length() == 0 ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(placar.split("\n")));
	}

	/**
	 * Adds a score in its place, best first; only the best MAX_PLACAR stay.
	 */
	public static void adicionaPontos(final SharedPreferences pPreferences, final String pNome, final int pPontos) {
		final List<String> placar = lePlacar(pPreferences);
		placar.add(pPontos + ";" + pNome);
		Collections.sort(placar, new Comparator<String>() {
			@Override
			public int compare(final String pA, final String pB) {
				// Sorts from highest to lowest by the number before ';'. Collections.sort is
				// stable, so a new score that ties an old one goes after it.
				return Integer.parseInt(pB.split(";")[0]) - Integer.parseInt(pA.split(";")[0]);
			}
		});
		// Keeps at most MAX_PLACAR lines and drops the lowest. For example, an eighth score of 100
		// below seven higher ones is lost. commit writes synchronously, so a read right after sees
		// the change.
		pPreferences.edit().putString("placar", TextUtils.join("\n", placar.subList(0, Math.min(MAX_PLACAR, placar.size())))).commit();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_PLACAR;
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
