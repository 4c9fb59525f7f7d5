/*
 * Runs a tapping game in which 49 bubbles, laid out as a 7 by 7 grid and numbered 1 to 49 in
 * random order, must be tapped in ascending order before a 60-second countdown ends. AndEngine
 * calls onLoadEngine, onLoadResources and onLoadScene in turn, and onLoadScene builds the layered
 * UI: a start panel, the bubble grid, a pause panel and a result panel, swapped by the show*Layer
 * methods. The tap handler, the one-second timer and checkForEndGame all share the round state in
 * isGamePlaying, isPauseShow, currentWaitBall, currentScore and timeRemain. A round scores one
 * point per correct tap plus the seconds left, and any new high score is saved to shared
 * preferences. The result panel's Next button may show an interstitial ad first, and its Share
 * button posts a screenshot through the share dialog.
 */
package com.garvonor.bubble49.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garvonor.bubble49.Utilities.Utilities;
import com.garvonor.bubble49.engine.InstantEngine;
import com.garvonor.bubble49.engine.TextureCommon;
import com.garvonor.bubble49.engine.TextureFactory;
import com.garvonor.bubble49.engine.TextureFactory.TextureName;
import com.garvonor.bubble49.engine.WelcomeScene;
import com.garvonor.bubble49.object.Bubble;
import com.garvonor.bubble49.object.GameButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.entity.util.ScreenGrabber;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class MainActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener {
    /**
     * Filled in with currentWaitBall; the longest result, "BUBBLE 49, PLEASE", is 17 characters,
     * which is exactly the capacity given to txtWrongBubble.
     */
    private static String WRONG_BUBBLE = "BUBBLE %d, PLEASE";
    /**
     * The preference file and key under which the best total score is kept between launches.
     */
    private static final String SP_NAME = "Buble49";
    private static final String SP_HIGHSCORE = "SP_HIGHSCORE";
    private static String SOUND_THUD= "thud.mp3";
    /**
     * Scene resolution in pixels, passed to InstantEngine and also used to centre the panels and
     * to space the bubble grid.
     */
    public int SCENE_WIDTH = 1024;
    public int SCENE_HEIGHT = 1399;
    /**
     * layerGamePlay is attached before this layer, so the background and every control held here
     * draw above it.
     */
    AnimatedSprite layerUserControl;
    AnimatedSprite layerGamePlay;
    /**
     * A full-screen dimming sprite shown behind the pause and result panels.
     */
    AnimatedSprite noneTrans;
    private Engine mEngine;
    private TextureFactory textureFactory;
    public ScreenGrabber screenCapture;
    private HashMap<String, Music> mapMusic;
    private HashMap<String, Sound> mapSound;
    /**
     * Filled by loadTexture during onLoadResources and read whenever a sprite or button is built,
     * so it only holds the names returned by createListTexture.
     */
    HashMap<TextureFactory.TextureName, TextureCommon> listTexture = new HashMap<TextureFactory.TextureName, TextureCommon>();
    /**
     * Only while this is true do bubble taps count and the menu and back buttons toggle pause;
     * checkForEndGame and Replay clear it.
     */
    boolean isGamePlaying = false;
    /**
     * The number the player must tap next; a round starts it at 1, and it reaches 50 once all 49
     * bubbles are tapped.
     */
    int currentWaitBall = 0;
    /**
     * Seconds left in the round, counted down once per second by startCountTime; whatever is left
     * is added to the total score.
     */
    int timeRemain = 60;
    int currentScore = 0;
    private WelcomeScene welcomeScene;

    public Font fontBubble;
    Font fontunitScore;
    Font fontPoint;
    Font fontPlayingTime;
    Font fontTotalScore;
    GameButton buttonMenu;
    GameButton buttonStartGame;
    GameButton buttonExit;
    AnimatedSprite layoutBubbles;
    AnimatedSprite layoutStartEnd;
    AnimatedSprite layoutPause;
    AnimatedSprite layoutResult;
    ChangeableText txtPlayingPoint;
    ChangeableText txtPlayingTime;
    GameButton buttonResume;
	GameButton buttonReplay;
	GameButton buttonQuit;
    GameButton buttonNext;
    GameButton buttonShare;
    Font fontHighScore;
    ChangeableText txtTotalScore;

    ChangeableText txtBubbleScore;
    ChangeableText txtTimeScore;
    ChangeableText txtWrongBubble;

    Font fontWrongBubble;
    /**
     * 7 by 7 gives 49 cells, one for each of the numbers 1 to 49 dealt by startPlayBubble.
     */
    Bubble bubbles[][] = new Bubble[7][7];
    ChangeableText txtHighScore;
    int highScore;
    /**
     * Set by openAdsRandom and run at most once, when the interstitial closes.
     */
    Runnable adCloseEvent = null;
    SharedPreferences sharedPref;
    private InterstitialAd mInterstitialAd;
    /**
     * Creates the interstitial and starts its first load at launch, so an ad can be ready by the
     * time the first round ends.
     */
    public void initAds(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Set an AdListener for the InterstitialAd.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
               reloadAds();
                // The next ad is requested before the callback runs, and the field is cleared
                // after running so a single close triggers the deferred action only once.
                if(adCloseEvent != null){
                    adCloseEvent.run();
                    adCloseEvent = null;
                }
            }

        });
        reloadAds();
    }

    public void reloadAds(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Shows the ad only when one is loaded and a random draw falls below 0.60, so about 60% of
     * calls. True means onAdClosed will run adClose and the caller must not; on false the field is
     * cleared so a stale callback cannot fire on a later close.
     */
    public boolean openAdsRandom(Runnable adClose){
        if (mInterstitialAd.isLoaded() && Math.random() < 0.60f) {
            adCloseEvent = adClose;
            mInterstitialAd.show();
            return true;
        }else{
            adCloseEvent = null;
            return false;
        }
    }
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
	    super.onCreate(pSavedInstanceState);
        sharedPref = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved; setTotalScore compares against this value and
        // txtHighScore displays it.
        highScore = sharedPref.getInt(SP_HIGHSCORE, 0);
        initAds();
	}

    public Scene getScene() {
        return welcomeScene;
    }

    @Override
    public void onBackPressed() {
        // While a round is running, back toggles the pause panel just like the menu button;
        // otherwise the default back handling applies.
        if (isGamePlaying) {
            showPauseLayer(!isPauseShow);
        } else {
            super.onBackPressed();
        }
    }

	@Override
	public Engine onLoadEngine() {
        // The engine is kept in mEngine because the font, texture, sound and screenshot code below
        // all go through its managers and camera.
        InstantEngine ie = new InstantEngine(SCENE_WIDTH, SCENE_HEIGHT, true);
        this.mEngine = ie.getEngine();
		return mEngine;
	}

	@Override
	public void onLoadResources() {
		// intial engine and textureFactory
		textureFactory = new TextureFactory(this);
		TextureFactory.setCurrentTextureFactory(textureFactory);
        // Set before loadFonts, because createFromAsset resolves font names relative to this path.
        FontFactory.setAssetBasePath("fonts/");
        loadFonts();
        TextureName[] listTexture = createListTexture();
		for (TextureName textureName : listTexture) {
			loadTexture(textureName);
		}

        // create list music
        String[] musicNames = createListMusicName();
        mapMusic = new HashMap<String, Music>();
        // The music list is empty, so mapMusic stays empty. An asset that fails to load is skipped
        // silently and has no entry under its name.
        if (musicNames != null) {
            MusicFactory.setAssetBasePath("sound/");
            for (String musicName : musicNames) {
                try {
                    Music music = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, musicName);
                    music.setLooping(true);
                    music.setVolume(0.9f);
                    mapMusic.put(musicName, music);
                } catch (Exception e) {

                }
            }
        }

        // create list Sound
        String[] soundNames = createListSoundName();
        mapSound = new HashMap<String, Sound>();
        if (soundNames != null) {
            SoundFactory.setAssetBasePath("sound/");
            for (String soundName : soundNames) {
                try {
                    Sound mSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, soundName);
                    mSound.setVolume(0.7f);
                    mapSound.put(soundName, mSound);
                } catch (Exception e) {

                }
            }
        }
	}

	@Override
	public Scene onLoadScene() {
		// registor update to show FPS
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// load Scene
		welcomeScene = new WelcomeScene(null) {
		};
		// registor touch event to welcomeScene
		welcomeScene.setOnSceneTouchListener(this);
		// With binding enabled, a touch area that received the down event keeps getting the
		// following move and up events even after the finger leaves it.
		welcomeScene.setTouchAreaBindingEnabled(true);

        // The background is stretched to the full 1024 by 1399 scene.
        layerUserControl = new AnimatedSprite(0, 0, SCENE_WIDTH, SCENE_HEIGHT, textureFactory.getFaceTiledTexture(TextureName.BACKGROUND));
        layerGamePlay = new AnimatedSprite(0, 0, textureFactory.getFaceTiledTexture(TextureName.NONE));
        welcomeScene.attachChild(layerGamePlay);
        welcomeScene.attachChild(layerUserControl);
		onLoadGameButtons();
        // Created once and attached to the scene only for the length of a capture by
        // takeScreenShot.
        screenCapture = new ScreenGrabber();
        screenCapture.setZIndex(2000);
        return welcomeScene;
	}

	@Override
	public void onLoadComplete() {
	}

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
        // Returns false for touches on the scene itself; all input is handled through the
        // registered touch areas of buttons and bubbles.
        return false;
    }

    public void loadFonts() {
        fontPoint = loadFont("Chocolate Bar Demo.otf", 140f, Color.WHITE);
        fontPlayingTime = loadFont("KOMIKAX_.ttf", 50f, Color.YELLOW);
        fontTotalScore = loadFont("Chocolate Bar Demo.otf", 190f, Color.BLUE);
        fontunitScore = loadFont("KOMIKAX_AX.ttf", 55f, Color.BLACK);
        fontBubble = loadFont("comicbd.ttf", 60f, Color.BLACK);
        fontHighScore = loadFont("KOMIKAX_AX.ttf", 70f, Color.RED);
        fontWrongBubble = loadFont("KOMIKAX_AX.ttf", 50f, Color.BLUE);
    }

    /**
     * The square atlas side comes from Utilities.getSizeAtlas(size). Both the atlas and the font
     * are registered with the engine's managers before the font is returned, so mEngine must
     * already exist.
     */
    public Font loadFont(String fontName, float size, int fontColor) {
        int height = Utilities.getSizeAtlas(size);
        BitmapTextureAtlas fontTextureAtlas = new BitmapTextureAtlas(height, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        Font font = FontFactory.createFromAsset(fontTextureAtlas, this, fontName, size, true, fontColor);
        mEngine.getTextureManager().loadTexture(fontTextureAtlas);
        mEngine.getFontManager().loadFont(font);
        font.reload();
        return font;
    }

	/**
	 * Caches the texture under its name and loads its face texture through the texture manager;
	 * getTexture later reads from the same map.
	 */
	public void loadTexture(TextureFactory.TextureName key) {
		TextureCommon texture = textureFactory.getTexture(key);
		listTexture.put(key, texture);
		mEngine.getTextureManager().loadTexture(texture.getFaceTexture());
	}

    /**
     * Attaching the sprite makes it draw, and registering it makes it receive touches; both are
     * needed for a working button.
     */
    private void addControlAndTouchArea(AnimatedSprite sprite) {
        layerUserControl.attachChild(sprite);
        welcomeScene.registerTouchArea(sprite);
    }

    private boolean isLayerResultShown = false;
    /**
     * Starts true because the start panel is the first thing shown at launch.
     */
    private boolean isStartEndLayerShown = true;
    private boolean isPauseShow = false;
    private void onLoadGameButtons() {

        // Capacity 3. At x 53 it fits one digit, and setPlayingScore moves it left once the score
        // has more digits.
        txtPlayingPoint = new ChangeableText(53,30, fontPoint, "0", 3);
        layerUserControl.attachChild(txtPlayingPoint);
        txtPlayingTime = new ChangeableText(510,81,  fontPlayingTime, "0", 2);
        layerUserControl.attachChild(txtPlayingTime);

        buttonMenu = new GameButton(890, 45, 130, 130, 0, 1, listTexture.get(TextureName.BUTTON_SQUARE)) {
            @Override
            protected void action() {
                playSound(SOUND_THUD);
                if(isGamePlaying)
                showPauseLayer(!isPauseShow);
            }
        };
        addControlAndTouchArea(buttonMenu);

        // initBubbles reads this sprite's x of 80 to space the grid, so it must be created first.
        // The grid stays hidden until a round starts.
        layoutBubbles = new AnimatedSprite(80, 400, getTexture(TextureName.NONE).getFaceTiledTextureRegion());
        layoutBubbles.setVisible(false);
        layerUserControl.attachChild(layoutBubbles);
        initBubbles();
        // Attached after layoutBubbles so the dimming overlay draws over the grid.
        noneTrans = new AnimatedSprite(0, 0, SCENE_WIDTH, SCENE_HEIGHT, listTexture.get(TextureName.NONE_TRANS).getFaceTiledTextureRegion());
        noneTrans.setVisible(false);
        layerUserControl.attachChild(noneTrans);

        float WIDTH = 400;
        float HEIGHT = 145;
        // Hiding the start panel also reveals the grid; bubbles are reset before startPlayBubble
        // deals new numbers and starts their appear animations.
        buttonStartGame = new GameButton(0, 0, WIDTH, HEIGHT, 0, 1, listTexture.get(TextureName.BUTTON_CAPSULE)) {
            @Override
            protected void action() {
            	playSound(SOUND_THUD);
                showStartEndLayer(false);
                resetAllBubbleToZero();
                startPlayBubble();
            }
        };

        // Placed 50 pixels below the Start button inside the same panel.
        buttonExit = new GameButton(0, 50 + buttonStartGame.getHeight(), WIDTH, HEIGHT, 2, 3, listTexture.get(TextureName.BUTTON_CAPSULE)) {
            @Override
            protected void action() {
                playSound(SOUND_THUD);
                finish();
            }
        };

        // Centred on the 400-wide buttons: (1024 − 400) / 2 = 312.
        layoutStartEnd = new AnimatedSprite((SCENE_WIDTH - buttonStartGame.getWidth()) / 2, 500, listTexture.get(TextureName.NONE).getFaceTiledTextureRegion());
        layoutStartEnd.attachChild(buttonStartGame);
        layoutStartEnd.attachChild(buttonExit);
        welcomeScene.registerTouchArea(buttonStartGame);
        welcomeScene.registerTouchArea(buttonExit);

        // Capacity 15: "HIGH SCORE: " takes 12 characters, leaving room for three digits. The
        // placeholder text is replaced at once with the stored score.
        txtHighScore = new ChangeableText(-60, 600, fontHighScore, "HIGH SCORE: 30", 15);
        txtHighScore.setText("HIGH SCORE: " + highScore);
        layoutStartEnd.attachChild(txtHighScore);
        layerUserControl.attachChild(layoutStartEnd);


        float PAUSEWIDTH = 550;
        float PAUSEHEIGHT = 650;
        // Centred at x (1024 − 550) / 2 = 237 and parked at y 10000, far below the 1399-pixel
        // scene, until showPauseLayer moves it to 450.
        layoutPause = new AnimatedSprite((SCENE_WIDTH - PAUSEWIDTH) / 2, 10000, PAUSEWIDTH, PAUSEHEIGHT, listTexture.get(TextureName.PAUSE_BACKGROUND).getFaceTiledTextureRegion());
        layoutPause.setVisible(false);
        layerUserControl.attachChild(layoutPause);
        buttonResume = new GameButton((layoutPause.getWidth()-200)/2, 180, 200, 200, 2, 3, listTexture.get(TextureName.BUTTON_SQUARE)) {
            @Override
            protected void action() {
            	playSound(SOUND_THUD);
                showPauseLayer(false);
            }
        };
        layoutPause.attachChild(buttonResume);
        welcomeScene.registerTouchArea(buttonResume);
        
        buttonReplay = new GameButton(100, 400, 140, 140, 4, 5, listTexture.get(TextureName.BUTTON_SQUARE)) {
            @Override
            protected void action() {
            	// The countdown runs on txtTimeScore, so clearing its modifiers stops further
            	// ticks. showPauseLayer(false) makes the grid visible again, and the
            	// showBubbleLayout(false) after it is what leaves the grid hidden for the start
            	// panel.
            	txtTimeScore.clearEntityModifiers();
            	isGamePlaying = false;
                showPauseLayer(false);
                playSound(SOUND_THUD);
                showBubbleLayout(false);
                resetAllBubbleToZero();
                showResultLayer(false);
                showStartEndLayer(true);

                setPlayingScore(0);
        		timeRemain = 0;
        		setTimeRemain();
            }
        };
        layoutPause.attachChild(buttonReplay);
        welcomeScene.registerTouchArea(buttonReplay);

        // Stops the countdown before closing the activity.
        buttonQuit = new GameButton(310, 410, 130, 130, 6, 7, listTexture.get(TextureName.BUTTON_SQUARE)) {
            @Override
            protected void action() {
            	txtTimeScore.clearEntityModifiers();
            	playSound(SOUND_THUD);
            	finish();
            }
        };
        layoutPause.attachChild(buttonQuit);
        welcomeScene.registerTouchArea(buttonQuit);

        float RESULT_W = 808;
        float RESULT_H = 1200;
        // Centred at (1024 − 808) / 2 = 108 and parked off-scene until a round ends.
        layoutResult = new AnimatedSprite((SCENE_WIDTH - RESULT_W) / 2, 10000, RESULT_W, RESULT_H, listTexture.get(TextureName.RESULT_BACKGROUND).getFaceTiledTextureRegion());
        layoutResult.setVisible(false);
        layerUserControl.attachChild(layoutResult);

        float WIDTH2 = 400;
        float HEIGHT2 = 145;
        // Next sits two button heights above the panel bottom, 1200 − 290 + 25 = 935, and Share
        // just below it at 1200 − 145 + 40 = 1095.
        buttonNext = new GameButton((layoutResult.getWidth() - WIDTH2) / 2, layoutResult.getHeight() - 2*HEIGHT2 + 25, WIDTH2, HEIGHT2, 4, 5, listTexture.get(TextureName.BUTTON_CAPSULE)) {
            @Override
            protected void action() {
                playSound(SOUND_THUD);
                // Returns to the start panel with the score and time shown as 0. It is deferred
                // until the ad closes when an ad is shown, and runs at once otherwise.
                Runnable adAction = new Runnable() {
                    @Override
                    public void run() {
                        showBubbleLayout(false);
                        resetAllBubbleToZero();
                        showResultLayer(false);
                        showStartEndLayer(true);

                        setPlayingScore(0);
                        timeRemain = 0;
                        setTimeRemain();
                    }
                };
                if(!openAdsRandom(adAction)){
                    adAction.run();
                }
            }
        };
        layoutResult.attachChild(buttonNext);
        welcomeScene.registerTouchArea(buttonNext);

        buttonShare = new GameButton((layoutResult.getWidth() - WIDTH2) / 2, layoutResult.getHeight() - HEIGHT2 + 40, WIDTH2, HEIGHT2, 6, 7, listTexture.get(TextureName.BUTTON_CAPSULE)) {
            @Override
            protected void action() {
                playSound(SOUND_THUD);
                shareFacebook();
            }
        };
        layoutResult.attachChild(buttonShare);
        welcomeScene.registerTouchArea(buttonShare);



        // setTotalScore moves this text according to how many digits the score has.
        txtTotalScore = new ChangeableText(310,380, fontTotalScore, "0", 3);
        layoutResult.attachChild(txtTotalScore);

        txtBubbleScore = new ChangeableText(550,670, fontunitScore, "0", 3);
        layoutResult.attachChild(txtBubbleScore);
        txtTimeScore = new ChangeableText(550,760, fontunitScore, "0", 3);
        layoutResult.attachChild(txtTimeScore);

        // Hidden until a wrong tap; showWrongBubble fills in the expected number and animates it.
        txtWrongBubble = new ChangeableText(280,290, fontWrongBubble, "BUBBLE 1, PLEASE", 17);
        txtWrongBubble.setVisible(false);
        layerUserControl.attachChild(txtWrongBubble);
    }

    /**
     * Resets the hint to its start point, fills in the expected number, slides it 90 pixels up
     * over 0.6 seconds and hides it when done. Clearing the old modifiers first means a quick
     * second wrong tap restarts the slide instead of running two paths at once.
     */
    public void showWrongBubble(){
        txtWrongBubble.setPosition(280,290);
        txtWrongBubble.setText(String.format(WRONG_BUBBLE, currentWaitBall));
        PathModifier pm = new PathModifier(0.6f, new PathModifier.Path(2).to(280, 290).to(280, 200), new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                txtWrongBubble.setVisible(false);
            }
        });
        txtWrongBubble.setVisible(true);
        txtWrongBubble.clearEntityModifiers();
        txtWrongBubble.registerEntityModifier(pm);
    }
    /**
     * Moves the result panel between y 100 and the off-scene y 10000 and toggles the dimming
     * overlay with it; parking the panel off-scene keeps its buttons out of the touchable area
     * while it is hidden.
     */
    public void showResultLayer(boolean isShow) {
        isLayerResultShown = isShow;
        if (isLayerResultShown) {
            noneTrans.setVisible(true);
            layoutResult.setPosition(layoutResult.getX(), 100);
            layoutResult.setVisible(true);
        } else {
            noneTrans.setVisible(false);
            layoutResult.setPosition(layoutResult.getX(), 10000);
            layoutResult.setVisible(false);
        }
    }

    /**
     * Showing the start panel also stops the countdown and hides the grid; hiding it reveals the
     * grid, which is how the Start button brings the bubbles into view.
     */
    public void showStartEndLayer(boolean isShow) {
        isStartEndLayerShown = isShow;
        if (isStartEndLayerShown) {
            txtTimeScore.clearEntityModifiers();
            layoutBubbles.setVisible(false);
            layoutStartEnd.setPosition(layoutStartEnd.getX(), 500);
            layoutStartEnd.setVisible(true);
        } else {
            layoutBubbles.setVisible(true);
            layoutStartEnd.setPosition(layoutStartEnd.getX(), 10000);
            layoutStartEnd.setVisible(false);
        }
    }
    /**
     * Ignoring updates on the scene freezes every entity update under it, including the countdown
     * modifier and bubble animations, and touchOnBubble also refuses taps while isPauseShow is
     * set. The grid is hidden for as long as the panel shows.
     */
    public void showPauseLayer(boolean isShow) {
        isPauseShow = isShow;
        if (isPauseShow) {
            welcomeScene.setIgnoreUpdate(true);
            layoutBubbles.setVisible(false);
            noneTrans.setVisible(true);
            layoutPause.setPosition(layoutPause.getX(), 450);
            layoutPause.setVisible(true);
        } else {
            welcomeScene.setIgnoreUpdate(false);
            layoutBubbles.setVisible(true);
            noneTrans.setVisible(false);
            layoutPause.setPosition(layoutPause.getX(), 10000);
            layoutPause.setVisible(false);
        }
    }
	public void showBubbleLayout(boolean isShow) {
		layoutBubbles.setVisible(isShow);
	}
	/**
	 * One digit is drawn at x 53 and longer scores at x 20; for example 9 goes to 53 and 10 goes
	 * to 20.
	 */
	public void setPlayingScore(int score){
		if(score < 10){
			txtPlayingPoint.setPosition(53,30);
		}else{
			txtPlayingPoint.setPosition(20,30);
		}
		txtPlayingPoint.setText(""+score);
	}
    /**
     * Sets the x by digit count, so 7 goes to 360, 61 to 310 and 105 to 260. A score above
     * highScore is stored with a synchronous commit and also updates the start panel's high-score
     * text.
     */
    public void setTotalScore(int score){
        if(score < 10){
            txtTotalScore.setPosition(360,380);
        }else if(score < 100){
            txtTotalScore.setPosition(310,380);
        }else{
            txtTotalScore.setPosition(260,380);
        }
        if(score > highScore){
            highScore = score;
            sharedPref.edit().putInt(SP_HIGHSCORE, score).commit();
            txtHighScore.setText("HIGH SCORE: "+highScore);
        }
        txtTotalScore.setText("" + score);
    }
	/**
	 * A single-digit value is drawn at x 510 and 10 or more at x 500, so 60 sits at 500 and 9 at
	 * 510.
	 */
	public void setTimeRemain(){
		if(timeRemain < 10){
			txtPlayingTime.setPosition(510,81);
		}else {
			txtPlayingTime.setPosition(500,81);
		}
		txtPlayingTime.setText(""+timeRemain);
	}
    /**
     * Spacing is (1024 − 2 × 80) / 6 = 144, so the columns sit at 0 to 864 relative to
     * layoutBubbles, that is 80 to 944 on screen, leaving an 80-pixel margin on each side. Rows
     * use the same step, and every bubble's touch goes to touchOnBubble with its row and column.
     */
    public void initBubbles() {
        float layoutBubblesX = layoutBubbles.getX();
        float rangeBetweenBubble  =(SCENE_WIDTH-2*layoutBubblesX)/6;
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                final float x = col*rangeBetweenBubble;
                final float y = row*rangeBetweenBubble;
                bubbles[row][col] = new Bubble(row, col, this) {
                    @Override
                    public void actionWhenTouch(int row, int col) {
                    	touchOnBubble(row, col);
                    }
                };
                bubbles[row][col].resetToZero();
                bubbles[row][col].setPosition(x, y);
				layoutBubbles.attachChild(bubbles[row][col]);
            }
        }
    }
    /**
     * A tap only counts while a round is running and not paused; the right bubble is the next
     * number in sequence, anything else plays the bounce and the "BUBBLE n, PLEASE" hint.
     */
    private void touchOnBubble(int row, int col) {
        Bubble b = bubbles[row][col];
        if(isGamePlaying && !isPauseShow) {
            // A correct tap advances the expected number and the score, and the end check runs
            // right away so tapping 49 finishes the round without waiting for the next tick.
            if (b.getBubbleNum() == currentWaitBall) {
                b.startAnimBreak();
                currentWaitBall++;
                currentScore++;
                setPlayingScore(currentScore);
                checkForEndGame();
            } else {
                b.startAnimPongPong();
                showWrongBubble();
            }
        }
    }
    /**
     * Runs after each correct tap and each timer tick. The round ends when currentWaitBall reaches
     * 50, meaning all 49 bubbles are tapped, or when time runs out. The total is taps plus seconds
     * left: all 49 with 12 seconds left gives 61, and a timeout gives just the tap count.
     */
    public void checkForEndGame(){
        if(currentWaitBall >= 50 || timeRemain <= 0){
        	// Removes the countdown loop so the round cannot end a second time on a later tick.
        	txtTimeScore.clearEntityModifiers();
            isGamePlaying = false;
            setTotalScore(currentScore + timeRemain);
            txtBubbleScore.setText(""+currentScore);
            txtTimeScore.setText(""+timeRemain);
           showResultLayer(true);
        }
    }
    private void resetAllBubbleToZero(){
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                bubbles[row][col].resetToZero();
            }
        }
    }
    /**
     * Loops a one-second delay; each pass takes a second off, redraws the time and checks for the
     * end. It is hosted on txtTimeScore, which is why every stop path clears that text's
     * modifiers.
     */
    private void startCountTime(){
        DelayModifier dm = new DelayModifier(1f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                timeRemain--;
                setTimeRemain();
                checkForEndGame();
            }
        });
        LoopEntityModifier lem = new LoopEntityModifier(dm);
        lem.setRemoveWhenFinished(true);
        txtTimeScore.registerEntityModifier(lem);
    }
    private void startPlayBubble(){
        isGamePlaying = true;
        // Numbering starts at 1, matching the values dealt below.
        currentWaitBall = 1;
        currentScore = 0;
        timeRemain = 60;
        setTimeRemain();
        showBubbleLayout(true);

        ArrayList<Integer> dumpListNum = new ArrayList<Integer>();
        // Holds 1 to 49, exactly one value for each of the 49 cells.
        for (int i = 1; i < 50 ; i++) {
            dumpListNum.add(i);
        }
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                // The delay grows along the diagonals, from 0 seconds at the top left to (6 + 6) ×
                // 0.1 = 1.2 seconds at the bottom right, so the bubbles appear as a wave.
                final float duration = (row + col) * 0.1f;
                final Bubble b = bubbles[row][col];
                // The index is drawn from 0 to size − 1 and removed, so each number is dealt
                // exactly once. The int cast selects removal by index rather than by value.
                b.setBubbleNum(dumpListNum.remove((int)(Math.random() * dumpListNum.size())));
                DelayModifier dm = new DelayModifier(duration, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        b.startAnimAppear();
                    }
                });
                dm.setRemoveWhenFinished(true);
                b.registerEntityModifier(dm);
            }
        }
        // The countdown starts at once, so the 1.2-second appear wave uses up part of the 60
        // seconds.
        startCountTime();
    }
	/**
	 * Every name later passed to getTexture or listTexture.get must appear here, because only
	 * these are loaded into the map.
	 */
	public TextureName[] createListTexture() {
		return new TextureName[] { TextureName.BACKGROUND, TextureName.BUBLE,
				TextureName.NONE,TextureName.BUTTON_SQUARE,TextureName.BUTTON_CAPSULE,
					TextureName.PAUSE_BACKGROUND,TextureName.RESULT_BACKGROUND,TextureName.NONE_TRANS};
	}

	public String[] createListMusicName() {
		return new String[] {};
	}

	public String[] createListSoundName() {
		return new String[] {SOUND_THUD};
	}
	/**
	 * Stopping before playing restarts the sound from the beginning when buttons are tapped in
	 * quick succession.
	 */
	public void playSound(String name) {
		Sound s = mapSound.get(name);
		s.stop();
		s.play();
	}
	public TextureCommon getTexture(TextureName name) {
		return listTexture.get(name);
	}

	/**
	 * Receives the bitmap once takeScreenShot has captured the screen.
	 */
	public interface TakeScreenShotListener {
		public void onTakeScreenShot(Bitmap pBitmap);
	}

	/**
	 * Captures the screen, wraps the bitmap as a user-generated photo and opens the share dialog
	 * on this activity.
	 */
	private void shareFacebook() {
		takeScreenShot(new TakeScreenShotListener() {

			@Override
			public void onTakeScreenShot(Bitmap pBitmap) {
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(pBitmap)
                        .setUserGenerated(true)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                ShareDialog.show(MainActivity.this, content);
			}
		});

	}

	/**
	 * The grabber is attached to the scene so it captures the full surface during the next frame.
	 * On both success and failure it is detached on the update thread, where the scene graph is
	 * changed, and on success the listener receives the bitmap before that detach is queued.
	 */
	public void takeScreenShot(
			final TakeScreenShotListener mTakeScreenShotListener) {
		final int viewWidth = mEngine.getCamera().getSurfaceWidth();
		final int viewHeight = mEngine.getCamera().getSurfaceHeight();
		welcomeScene.attachChild(screenCapture);
		screenCapture.grab(0, 0, viewWidth, viewHeight,
				new ScreenGrabber.IScreenGrabberCallback() {

					@Override
					public void onScreenGrabbed(Bitmap pBitmap) {
						mTakeScreenShotListener.onTakeScreenShot(pBitmap);
						runOnUpdateThread(new Runnable() {
							
							@Override
							public void run() {
								screenCapture.detachSelf();
							}
						});
						
					}

					@Override
					public void onScreenGrabFailed(Exception pException) {
						runOnUpdateThread(new Runnable() {
							
							@Override
							public void run() {
								screenCapture.detachSelf();
							}
						});
					}
				});
	}
}
