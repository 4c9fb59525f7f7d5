// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.util;

import android.graphics.Bitmap;

import org.anddev.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ScreenGrabber: an entity that, at its next update, hands a Bitmap of the
 * size asked for to its callback. Nothing is drawn, so the Bitmap is blank; when none can be made,
 * the callback gets the exception.
 */
public class ScreenGrabber extends Entity {
    private int mGrabWidth;
    private int mGrabHeight;
    private IScreenGrabberCallback mCallback;

    public ScreenGrabber() {
        super(0, 0);
    }

    public void grab(int pGrabX, int pGrabY, int pGrabWidth, int pGrabHeight,
                     IScreenGrabberCallback pCallback) {
        mGrabWidth = pGrabWidth;
        mGrabHeight = pGrabHeight;
        mCallback = pCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);
        IScreenGrabberCallback callback = mCallback;
        if (callback == null) {
            return;
        }
        mCallback = null;
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(mGrabWidth, mGrabHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            callback.onScreenGrabFailed(e);
            return;
        }
        callback.onScreenGrabbed(bitmap);
    }

    public interface IScreenGrabberCallback {
        void onScreenGrabbed(Bitmap pBitmap);

        void onScreenGrabFailed(Exception pException);
    }
}
