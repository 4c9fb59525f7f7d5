// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together and finishes with
 * the longest.
 */
public class ParallelEntityModifier extends EntityModifier {
    private final IEntityModifier[] mModifiers;

    public ParallelEntityModifier(IEntityModifier... pModifiers) {
        super(0, null);
        mModifiers = pModifiers;
    }

    @Override
    protected float step(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        boolean finished = true;
        for (IEntityModifier modifier : mModifiers) {
            used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
            finished &= modifier.isFinished();
        }
        if (finished) {
            finish();
        }
        return used;
    }
}
