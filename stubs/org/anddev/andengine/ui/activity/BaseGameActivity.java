// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Stand-in for AndEngine's BaseGameActivity. onCreate takes the engine from onLoadEngine and puts
 * up the screen view, a plain View standing for the GL surface, whose touches go to the engine.
 * On the first resume come onLoadResources, onLoadScene (its scene becomes the engine's) and
 * onLoadComplete; the engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {
    private Engine mEngine;
    private boolean mGameLoaded;

    public abstract Engine onLoadEngine();

    public abstract void onLoadResources();

    public abstract Scene onLoadScene();

    public abstract void onLoadComplete();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = onLoadEngine();
        EngineOptions options = mEngine.getEngineOptions();
        if (options.isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (options.getWakeLockOptions() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setRequestedOrientation(options.getScreenOrientation() == EngineOptions.ScreenOrientation.PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        View renderView = new View(this) {
            @Override
            protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
                int[] size = mEngine.getEngineOptions().getResolutionPolicy().measure(
                        MeasureSpec.getSize(pWidthMeasureSpec), MeasureSpec.getSize(pHeightMeasureSpec));
                setMeasuredDimension(size[0], size[1]);
            }

            @Override
            protected void onSizeChanged(int pWidth, int pHeight, int pOldWidth, int pOldHeight) {
                mEngine.getCamera().setSurfaceSize(pWidth, pHeight);
            }

            @Override
            public boolean onTouchEvent(MotionEvent pEvent) {
                return mEngine.onTouch(pEvent);
            }
        };
        setContentView(renderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mGameLoaded) {
            mGameLoaded = true;
            onLoadResources();
            mEngine.setScene(onLoadScene());
            onLoadComplete();
        }
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public void runOnUpdateThread(Runnable pRunnable) {
        mEngine.runOnUpdateThread(pRunnable);
    }
}
