/*
 * Builds an AndEngine Engine and its camera for a fixed virtual resolution. The camera covers
 * (0,0) to the given width and height. A ratio resolution policy scales that view to the device
 * while keeping its aspect ratio. Sound, music and a bright wake lock are enabled, and only the
 * orientation depends on the flag.
 */
package com.garvonor.bubble49.engine;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class InstantEngine {
    public Engine getEngine() {
        return mEngine;
    }

    private Engine mEngine;
    private Camera mCamera;

    public Camera getCamera() {
        return mCamera;
    }

    public InstantEngine(int cameraWidth, int cameraHeight, boolean isPORTRAIT) {
        mCamera = new Camera(0, 0, cameraWidth, cameraHeight);
        // Keeps the width-to-height ratio, so a 720x1280 camera is shown at 9:16 and the rest of
        // the screen is left unused.
        final RatioResolutionPolicy rc = new RatioResolutionPolicy(
                cameraWidth, cameraHeight);
        EngineOptions eo;
        if (isPORTRAIT) {
            // The first argument requests fullscreen; the two branches differ only in
            // ScreenOrientation.
            eo = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, rc,
                    mCamera).setNeedsSound(true).setNeedsMusic(true)
                    .setWakeLockOptions(WakeLockOptions.BRIGHT);

        } else {
            eo = new EngineOptions(true,
                    EngineOptions.ScreenOrientation.LANDSCAPE, rc, mCamera)
                    .setNeedsSound(true).setNeedsMusic(true)
                    .setWakeLockOptions(WakeLockOptions.BRIGHT);
        }

        mEngine = new Engine(eo);
    }
}
