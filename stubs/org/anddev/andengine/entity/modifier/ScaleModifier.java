// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's ScaleModifier: moves the scale, both axes alike or each apart.
 */
public class ScaleModifier extends EntityModifier {
    private final float mFromScaleX;
    private final float mToScaleX;
    private final float mFromScaleY;
    private final float mToScaleY;

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
    }

    public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX,
                         float pFromScaleY, float pToScaleY) {
        this(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, null);
    }

    public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX,
                         float pFromScaleY, float pToScaleY, IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
    }

    @Override
    protected void apply(IEntity pItem, float pProgress) {
        pItem.setScale(mFromScaleX + (mToScaleX - mFromScaleX) * pProgress,
                mFromScaleY + (mToScaleY - mFromScaleY) * pProgress);
    }
}
