// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's AlphaModifier: moves the alpha from one value to another.
 */
public class AlphaModifier extends EntityModifier {
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
        this(pDuration, pFromAlpha, pToAlpha, null);
    }

    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha,
                         IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    protected void apply(IEntity pItem, float pProgress) {
        pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pProgress);
    }
}
