// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another, the time
 * one leaves over going to the next.
 */
public class SequenceEntityModifier extends EntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;

    public SequenceEntityModifier(IEntityModifier... pModifiers) {
        super(0, null);
        mModifiers = pModifiers;
    }

    @Override
    protected float step(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        while (mCurrent < mModifiers.length) {
            used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
            if (!mModifiers[mCurrent].isFinished()) {
                break;
            }
            mCurrent++;
        }
        if (mCurrent == mModifiers.length) {
            finish();
        }
        return used;
    }
}
