// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.util.modifier;

/**
 * Stand-in for AndEngine's modifier type: a change of an item over real seconds, advanced by the
 * engine's updates.
 */
public interface IModifier<T> {
    /**
     * Advances by at most pSecondsElapsed and returns the seconds used.
     */
    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();

    /**
     * Back to the start, so the modifier can run again.
     */
    void reset();

    void setRemoveWhenFinished(boolean pRemoveWhenFinished);

    boolean isRemoveWhenFinished();
}
