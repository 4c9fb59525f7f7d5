// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine: the base of the entity modifiers. By default it runs for its duration,
 * handing its progress (0 to 1) to apply; the modifiers that hold others override step. The
 * listener hears the start and the finish.
 */
public abstract class EntityModifier implements IEntityModifier {
    private final float mDuration;
    private final IEntityModifierListener mListener;
    private float mElapsed;
    private boolean mStarted;
    private boolean mFinished;
    private boolean mRemoveWhenFinished = true;

    protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
        mDuration = pDuration;
        mListener = pListener;
    }

    @Override
    public final float onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) {
                mListener.onModifierStarted(this, pItem);
            }
        }
        float used = step(pSecondsElapsed, pItem);
        if (mFinished && mListener != null) {
            mListener.onModifierFinished(this, pItem);
        }
        return used;
    }

    /**
     * Advances by at most pSecondsElapsed, returns the seconds used and calls finish at the end.
     */
    protected float step(float pSecondsElapsed, IEntity pItem) {
        float left = mDuration - mElapsed;
        mElapsed = pSecondsElapsed >= left ? mDuration : mElapsed + pSecondsElapsed;
        apply(pItem, mDuration == 0 ? 1 : mElapsed / mDuration);
        if (mElapsed == mDuration) {
            finish();
        }
        return Math.min(pSecondsElapsed, left);
    }

    /**
     * Sets the item to its value at pProgress, 0 at the start and 1 at the end.
     */
    protected void apply(IEntity pItem, float pProgress) {
    }

    protected void finish() {
        mFinished = true;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    @Override
    public void setRemoveWhenFinished(boolean pRemoveWhenFinished) {
        mRemoveWhenFinished = pRemoveWhenFinished;
    }

    @Override
    public boolean isRemoveWhenFinished() {
        return mRemoveWhenFinished;
    }
}
