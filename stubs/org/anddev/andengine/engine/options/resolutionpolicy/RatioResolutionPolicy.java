// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's RatioResolutionPolicy: the screen view keeps this width to height
 * ratio, as large as its room allows.
 */
public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
        mRatio = pWidthRatio / pHeightRatio;
    }

    /**
     * The size {width, height} of the view in the room given.
     */
    public int[] measure(int pWidth, int pHeight) {
        if (pWidth > pHeight * mRatio) {
            return new int[]{Math.round(pHeight * mRatio), pHeight};
        }
        return new int[]{pWidth, Math.round(pWidth / mRatio)};
    }
}
