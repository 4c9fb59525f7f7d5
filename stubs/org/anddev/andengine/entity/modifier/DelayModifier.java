// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

/**
 * Stand-in for AndEngine's DelayModifier: changes nothing, and finishes after its duration.
 */
public class DelayModifier extends EntityModifier {
    public DelayModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, pListener);
    }
}
