// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.util;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's FPSLogger: logs the number of updates a second, once a second.
 */
public class FPSLogger implements IUpdateHandler {
    private float mSeconds;
    private int mFrames;

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mSeconds += pSecondsElapsed;
        mFrames++;
        if (mSeconds >= 1) {
            Log.d("AndEngine", String.format("FPS: %.2f", mFrames / mSeconds));
            mSeconds = 0;
            mFrames = 0;
        }
    }
}
