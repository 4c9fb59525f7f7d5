/*
 * Holds a background sprite, a welcome scene and a static instance, and exposes start, pause and
 * resume entry points for the game.
 */
package com.garvonor.bubble49.engine;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class GamePlay {
    private AnimatedSprite backGroundSprite;

    private WelcomeScene welcomeScene;



	/**
	 * Returns the scene as the base Scene type, so callers don't depend on WelcomeScene.
	 */
	public Scene getWelcomeScene(){
		return welcomeScene;
	}


    private static GamePlay gamePlay;

    public void startGame() {
    }

    public void pauseGame() {
    }

    public void resumeGame() {
    }

    public static GamePlay getInstant() {
        return gamePlay;
    }

}
