// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.engine.camera;

/**
 * Stand-in for AndEngine's Camera: the part of the scene that fills the surface, and the surface's
 * size once the screen view has one.
 */
public class Camera {
    private final float mX;
    private final float mY;
    private final float mWidth;
    private final float mHeight;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public int getSurfaceWidth() {
        return mSurfaceWidth;
    }

    public int getSurfaceHeight() {
        return mSurfaceHeight;
    }

    public void setSurfaceSize(int pSurfaceWidth, int pSurfaceHeight) {
        mSurfaceWidth = pSurfaceWidth;
        mSurfaceHeight = pSurfaceHeight;
    }

    /**
     * The scene coordinates of a point on the surface.
     */
    public float toSceneX(float pSurfaceX) {
        return mX + pSurfaceX * mWidth / mSurfaceWidth;
    }

    public float toSceneY(float pSurfaceY) {
        return mY + pSurfaceY * mHeight / mSurfaceHeight;
    }
}
