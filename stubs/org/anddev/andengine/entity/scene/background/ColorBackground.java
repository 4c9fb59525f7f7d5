// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's ColorBackground: a plain colour, kept as given; nothing is drawn.
 */
public class ColorBackground implements IBackground {
    private final float mRed;
    private final float mGreen;
    private final float mBlue;

    public ColorBackground(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }
}
