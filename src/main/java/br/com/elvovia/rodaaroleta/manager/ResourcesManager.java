/*
 * Loads, holds and releases the textures, fonts, music and sounds for the splash, menu and game
 * screens, all kept in one instance that is created eagerly and reached through getInstance.
 * prepareManager must run first: it stores the engine, activity, camera and vertex buffer manager
 * that every loader reads, then loads the base fonts. Each screen then calls its own load and
 * unload methods and reads the resulting regions, fonts and audio straight from the public fields.
 * Asset base paths are static settings on the factories, so each loader sets its own path before
 * it creates regions. Music and sounds load only while activity.audioOn is true, so those fields
 * can stay null.
 */
package br.com.elvovia.rodaaroleta.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import br.com.elvovia.rodaaroleta.Main;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

    // ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    /**
     * These sizes are public and not final, so any code can reassign them, and readers see
     * whichever value was set last.
     */
    public static int CAMERA_WIDTH = 800;
    public static int CAMERA_HEIGHT = 480;

    /**
     * These four fields are null until prepareManager fills them, and every loader below
     * dereferences activity or engine, so calling a loader before prepareManager throws a
     * NullPointerException.
     */
    public Engine engine;
    public Main activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;

    // ---------------------------------------------
    // SPLASH SCREEN RESOURCES
    // ---------------------------------------------

    public ITextureRegion splash_region;
    /**
     * Created by loadSplashScreen and unloaded by unloadSplashScreen, so unloadSplashScreen needs
     * loadSplashScreen to have run first.
     */
    private BitmapTextureAtlas splashTextureAtlas;

    // ---------------------------------------------
    // MENU RESOURCES
    // ---------------------------------------------

    public  ITextureRegion  menu_logo, menu_button, menu_curtir;
    /**
     * Two frames side by side, cut from audio.png as 2 columns by 1 row.
     */
    public ITiledTextureRegion menu_audio;
    /**
     * A buildable atlas takes regions without coordinates and only places them when build is
     * called, so regions are unusable until the build in loadMenuGraphics succeeds.
     */
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    /**
     * Stays null until loadMenuAudio creates it. That null check stops a second looping copy from
     * being created, and stopAudio resets the field to null so the music can be created again.
     */
    public Music menu_music_fundo;

    // ---------------------------------------------
    // GAME RESOURCES
    // ---------------------------------------------

    private BuildableBitmapTextureAtlas gameTextureAtlas;
    /**
     * Each of these stays null when audio is off or loading fails, because loadMusic and loadSound
     * return null in those cases.
     */
    public Music gameMuAbreLetra, gameMuTemLetra, gameMuComemora, gameMuNaoTem;
    public Sound gameSoTick;
    /**
     * Each wheel field is a two-frame tiled region built from a consecutive pair of entries in the
     * roda texture pack.
     */
    public ITiledTextureRegion gameRoda1, gameRoda2, gameRoda3, gameRoda4, gameRoda5, gameRoda6, gameRoda7;
    public ITiledTextureRegion gameRoda8, gameRoda9, gameRoda10, gameRoda11, gameRoda12, gameRoda13, gameRoda14;
    public ITiledTextureRegion gameRoda15, gameRoda16, gameRoda17, gameRoda18, gameRoda19, gameRoda20, gameRoda21, gameRoda22, gameRoda23, gameRoda24;
    public  ITiledTextureRegion gameLetra, gameLetraC;
    public ITextureRegion gamePoint, gameLine, gameLineCanto, gameLineCanto2, gameTransp, gameSeta, gameSetaR, gameResponder;

    // ---------------------------------------------
    // FONTS
    // ---------------------------------------------

    public Font font, fontMenu, fontSimple, fontDigitalPlayer, fontSmall, fontRed, fontSmallBlack, fontBlack, fontBig, fontRedBig, fontDigitalCounter;

    // ---------------------------------------------
    // CLASS LOGIC
    // ---------------------------------------------

    public void pauseMenu() {
    }

    public void resumeMenu() {
    }

    /**
     * Writes the collaborators into the singleton before loadDefaults, because loadDefaults reads
     * activity for its texture manager, font manager and assets.
     */
    public static void prepareManager(Engine engine, Main activity, Camera camera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        getInstance().loadDefaults();
    }

    // ---------------------------------------------
    // GETTERS AND SETTERS
    // ---------------------------------------------

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }
	
	/* *******************************************************************
   *
   *		Load Default Fonts
   *
   *********************************************************************/

    private void loadDefaults() {
        // This base path is a static setting and is never reset here, so loadGameFonts also
        // resolves DS-DIGIT.TTF and font.ttf under font/.
        FontFactory.setAssetBasePath("font/");
        // Stroke fonts draw onto a texture passed in by the caller; premultiplied-alpha filtering
        // is used for this texture.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512,
                512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Size 40 with antialiasing, a white fill and a black outline 2 pixels wide.
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 40, true, Color.WHITE, 2, Color.BLACK);
        font.load();

        final ITexture mainFontTextureMenu = new BitmapTextureAtlas(activity.getTextureManager(), 512,
                512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same size and stroke width as font, but the GROBOLD face with a light lavender fill and
        // a dark purple outline.
        fontMenu = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureMenu, activity.getAssets(), "GROBOLD.ttf", 40,
                true, Color.rgb(229, 213, 255), 2, Color.rgb(99, 55, 166));
        fontMenu.load();

        // FontFactory.create allocates its own 512 by 512 texture from the given size and draws
        // the system default face in bold, so it needs no font asset.
        fontSimple = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 52,  Color.WHITE);
        fontSimple.load();

        fontSmall = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 22,  Color.BLACK);
        fontSmall.load();
    }

    /* *******************************************************************
   *
   *		Splash Screen
   *
   *********************************************************************/

    public void loadSplashScreen() {
        // The path is static on the region factory, so it must be set again here before creating
        // the region; the menu and game loaders change it too.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        // A plain atlas needs explicit coordinates, so logo.png sits at the top-left corner and
        // must fit within 512 by 512.
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "logo.png", 0, 0);
        // load hands the atlas to the texture manager; the region cannot be drawn before this
        // step.
        splashTextureAtlas.load();
    }


    public void unloadSplashScreen() {
        splashTextureAtlas.unload();
        // Clearing the field lets screens test for null after the splash atlas has been released.
        splash_region = null;
    }

    /* *******************************************************************
    *
    *		Menu screen
    *
    *********************************************************************/

    public void loadMenuResources() {
        // Graphics, then audio, then fonts; the font step currently does nothing.
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }

    private void loadMenuGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);

        // No coordinates are given because the buildable atlas chooses positions when build runs.
        menu_logo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "logo.png");
        menu_button = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "botao.png");
        menu_audio = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "audio.png", 2, 1);
        menu_curtir = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "curtir.png");

        try {
            // The black-pawn builder packs the added sources into the 512 by 512 atlas with one
            // pixel of spacing between sources and no border or padding; load must follow build,
            // since the atlas has no placed content before it.
            this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            this.menuTextureAtlas.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // If packing fails, the error is logged and load is skipped, so the menu regions are
            // left without a loaded texture.
            Debug.e(e);
        }
    }

    public void loadMenuAudio() {
        try {
            // Creates and starts the background music only once while audio is on; a second call
            // finds the field set and does nothing until stopAudio clears it.
            if (activity.audioOn && menu_music_fundo == null) {
                this.menu_music_fundo = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), activity, "mfx/fundo.ogg");
                this.menu_music_fundo.setLooping(true);
                // Plays at 40 percent of full volume, looping until stopAudio stops it.
                this.menu_music_fundo.setVolume(0.4f);
                this.menu_music_fundo.play();
            }
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private void loadMenuFonts() {
    }

    public void loadMenuTextures() {
        // Reloads the atlas that loadMenuGraphics already built, so it is meant to follow
        // unloadMenu and requires loadMenuGraphics to have run at least once.
        menuTextureAtlas.load();
    }

    public void unloadMenu() {
        // Unloading keeps the region objects and their placements, which is why loadMenuTextures
        // can restore them without rebuilding.
        menuTextureAtlas.unload();
    }

    /* *******************************************************************
    *
    *		Game screen
    *
    *********************************************************************/

    public void loadGameResources() {
        loadGameGraphics();
        loadGameAudio();
        loadGameFonts();
    }

    private void loadGameGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        // This 1024 by 512 atlas holds only the five regions added below; the wheel frames come
        // from the separate texture pack.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        try {
            // The loader reads roda.xml and the texture it lists from gfx/game/, and the pack owns
            // that texture apart from gameTextureAtlas.
            TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), "gfx/game/");
            TexturePack roda = texturePackLoader.loadFromAsset(activity.getAssets(), "roda.xml");
            // The pack texture is loaded before any region is wrapped around it.
            roda.loadTexture();

            TexturePackTextureRegionLibrary texturePackTextureRegionLibrary = roda.getTexturePackTextureRegionLibrary();

            // The library is indexed in the order of the pack file. gameRodaN for N from 2 to 24
            // takes entries 2(N-2) and 2(N-2)+1; for example, gameRoda10 gets 16 and 17. gameRoda1
            // takes the last pair, 46 and 47.
            gameRoda2 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(0), texturePackTextureRegionLibrary.get(1)});
            gameRoda3 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(2), texturePackTextureRegionLibrary.get(3)});
            gameRoda4 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(4), texturePackTextureRegionLibrary.get(5)});
            gameRoda5 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(6), texturePackTextureRegionLibrary.get(7)});
            gameRoda6 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(8), texturePackTextureRegionLibrary.get(9)});
            gameRoda7 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(10), texturePackTextureRegionLibrary.get(11)});
            gameRoda8 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(12), texturePackTextureRegionLibrary.get(13)});
            gameRoda9 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(14), texturePackTextureRegionLibrary.get(15)});
            gameRoda10 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(16), texturePackTextureRegionLibrary.get(17)});
            gameRoda11 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(18), texturePackTextureRegionLibrary.get(19)});
            gameRoda12 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(20), texturePackTextureRegionLibrary.get(21)});
            gameRoda13 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(22), texturePackTextureRegionLibrary.get(23)});
            gameRoda14 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(24), texturePackTextureRegionLibrary.get(25)});
            gameRoda15 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(26), texturePackTextureRegionLibrary.get(27)});
            gameRoda16 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(28), texturePackTextureRegionLibrary.get(29)});
            gameRoda17 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(30), texturePackTextureRegionLibrary.get(31)});
            gameRoda18 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(32), texturePackTextureRegionLibrary.get(33)});
            gameRoda19 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(34), texturePackTextureRegionLibrary.get(35)});
            gameRoda20 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(36), texturePackTextureRegionLibrary.get(37)});
            gameRoda21 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(38), texturePackTextureRegionLibrary.get(39)});
            gameRoda22 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(40), texturePackTextureRegionLibrary.get(41)});
            gameRoda23 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(42), texturePackTextureRegionLibrary.get(43)});
            gameRoda24 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(44), texturePackTextureRegionLibrary.get(45)});
            gameRoda1 = new TiledTextureRegion(roda.getTexture(), new ITextureRegion[] {texturePackTextureRegionLibrary.get(46), texturePackTextureRegionLibrary.get(47)});
        } catch (final TexturePackParseException e) {
            // A parse error is only logged. The wheel fields keep their previous values, which are
            // null on the first load, and the rest of the loader still runs.
            Debug.e(e);
        }

        gameTransp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "transp.png");
        gameSeta = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "seta.png");
        gameSetaR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "seta_r.png");
        // letra.png is cut into 3 frames across and letra_c.png into 2, each in a single row.
        gameLetra = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "letra.png", 3, 1);
        gameLetraC = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "letra_c.png", 2, 1);

        try {
            // Same packing settings as the menu atlas; on failure the error is logged and the
            // atlas is not loaded.
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            this.gameTextureAtlas.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        // Repeating wrap lets these regions tile when stretched past their pixel size. gamePoint
        // is placed at the origin and gameLine at x=1, so the two share the 128 by 16 strip.
        BitmapTextureAtlas lineTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 16, TextureOptions.REPEATING_NEAREST);
        this.gamePoint = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lineTextureAtlas, activity, "transp.png", 0, 0);
        this.gameLine = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lineTextureAtlas, activity, "line.png", 1, 0);
        lineTextureAtlas.load();

        // Nearest filtering with no repeat. line_canto sits at x=0 and line_canto2 at x=20 within
        // the 128 by 18 atlas.
        BitmapTextureAtlas cantoTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 18, TextureOptions.NEAREST);
        this.gameLineCanto = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cantoTextureAtlas, activity, "line_canto.png", 0, 0);
        this.gameLineCanto2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cantoTextureAtlas, activity, "line_canto2.png", 20, 0);
        cantoTextureAtlas.load();

    }

    private void loadGameAudio() {
        // Any of these can come back null, so callers must check before playing.
        gameMuAbreLetra = loadMusic("mfx/abre_letra.ogg");
        gameMuTemLetra = loadMusic("mfx/tem_letra.ogg");
        gameMuComemora = loadMusic("mfx/comemora.ogg");
        gameMuNaoTem = loadMusic("mfx/nao_tem.ogg");
        gameSoTick = loadSound("mfx/tick.ogg");
    }

    /**
     * Returns null when audio is off, and also when the factory throws, after printing the stack
     * trace.
     */
    private Music loadMusic(String fileAudio) {
        Music music = null;
        try {
            if (activity.audioOn) {
                music = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), activity, fileAudio);
            }
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return music;
    }

    /**
     * Same rule as loadMusic, but creates a short sound through the engine's sound manager.
     */
    private Sound loadSound(String fileAudio) {
        Sound sound = null;
        try {
            if (activity.audioOn) {
                sound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), activity, fileAudio);
            }
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return sound;
    }

    private void loadGameFonts() {
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512,
                512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Loaded from the font/ path set earlier in loadDefaults, size 30, antialiased, white,
        // with no outline.
        fontDigitalPlayer = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "DS-DIGIT.TTF", 30, true, Color.WHITE);
        fontDigitalPlayer.load();

        // The three fonts below use the system default face at sizes 24, 48 and 36; only fontRed
        // uses the normal weight.
        fontSmallBlack = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24,  Color.BLACK);
        fontSmallBlack.load();

        fontBlack = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 48,  Color.BLACK);
        fontBlack.load();

        fontRed = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 36,  Color.RED);
        fontRed.load();

        final ITexture mainFontTextureBig = new BitmapTextureAtlas(activity.getTextureManager(), 512,
                512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same face as font but more than twice the size (84), with a yellow fill and black
        // outline, on its own texture.
        fontBig = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureBig, activity.getAssets(), "font.ttf", 84, true, Color.YELLOW, 2, Color.BLACK);
        fontBig.load();

        fontRedBig = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 128, 128,
                TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 100,  Color.RED);
        fontRedBig.load();

        // A 240 by 48 texture at size 48 with a red fill and a white outline 2 pixels wide.
        final ITexture mainFontTextureDigitalCounter = new BitmapTextureAtlas(activity.getTextureManager(), 240, 48,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        fontDigitalCounter = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureDigitalCounter, activity.getAssets(), "font.ttf", 48, true,
                Color.RED, 2, Color.WHITE);
        fontDigitalCounter.load();
    }

    /**
     * Stops the menu music, removes it from the engine's music manager and clears the field, so
     * the next loadMenuAudio creates a fresh instance; nothing happens when the music was never
     * created.
     */
    public void stopAudio() {
        if (menu_music_fundo != null) {
            this.menu_music_fundo.stop();
            activity.getEngine().getMusicManager().remove(menu_music_fundo);
            menu_music_fundo = null;
        }
    }

}
