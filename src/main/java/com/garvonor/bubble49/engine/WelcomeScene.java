/*
 * Abstract AndEngine scene that also listens for Android view touches. It sets a color background
 * and offers resource and scene loading hooks that subclasses can override.
 */
package com.garvonor.bubble49.engine;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.IBackground;

public abstract class WelcomeScene extends Scene implements View.OnTouchListener {
    public WelcomeScene(IBackground pBackground) {
        super();
        // Replaces whatever background the engine's Scene would otherwise use; pBackground is not
        // passed on.
        setBackground(new ColorBackground(255f, 255f, 255f));
    }

    public void LoadResources(boolean LoadSceneAutomatically) {
    }

    public void LoadScene() {
    }

    public WelcomeScene getInstance(){
	return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so other Android handlers still receive it.
        return false;
    }
}
