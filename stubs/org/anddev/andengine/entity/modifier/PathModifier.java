// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's PathModifier: moves the entity along the points of its path at an even
 * speed.
 */
public class PathModifier extends EntityModifier {
    private final Path mPath;

    public PathModifier(float pDuration, Path pPath) {
        this(pDuration, pPath, null);
    }

    public PathModifier(float pDuration, Path pPath, IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mPath = pPath;
    }

    @Override
    protected void apply(IEntity pItem, float pProgress) {
        float[] xs = mPath.mXs;
        float[] ys = mPath.mYs;
        float length = 0;
        for (int i = 1; i < mPath.mCount; i++) {
            length += (float) Math.hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1]);
        }
        float left = pProgress * length;
        for (int i = 1; i < mPath.mCount; i++) {
            float segment = (float) Math.hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1]);
            if (segment > 0 && left <= segment) {
                float t = left / segment;
                pItem.setPosition(xs[i - 1] + (xs[i] - xs[i - 1]) * t, ys[i - 1] + (ys[i] - ys[i - 1]) * t);
                return;
            }
            left -= segment;
        }
        pItem.setPosition(xs[mPath.mCount - 1], ys[mPath.mCount - 1]);
    }

    /**
     * The points to pass, in order; the count given is the room for them.
     */
    public static class Path {
        private final float[] mXs;
        private final float[] mYs;
        private int mCount;

        public Path(int pLength) {
            mXs = new float[pLength];
            mYs = new float[pLength];
        }

        public Path to(float pX, float pY) {
            mXs[mCount] = pX;
            mYs[mCount] = pY;
            mCount++;
            return this;
        }
    }
}
