// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's LoopEntityModifier: runs its modifier again and again, forever. Each
 * round's listener calls are the inner modifier's own; the time a round leaves over goes to the
 * next round at the next update.
 */
public class LoopEntityModifier extends EntityModifier {
    private final IEntityModifier mModifier;
    private float mCarried;

    public LoopEntityModifier(IEntityModifier pModifier) {
        super(0, null);
        mModifier = pModifier;
    }

    @Override
    protected float step(float pSecondsElapsed, IEntity pItem) {
        float seconds = pSecondsElapsed + mCarried;
        mCarried = seconds - mModifier.onUpdate(seconds, pItem);
        if (mModifier.isFinished()) {
            mModifier.reset();
        }
        return pSecondsElapsed;
    }
}
