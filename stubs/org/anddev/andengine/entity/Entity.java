// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine's Entity: a node of the scene with its place, visibility, alpha, scale,
 * children and modifiers. Nothing is drawn. An update runs its modifiers, then its children's
 * updates, hidden ones too, unless updates are ignored; a modifier's listener may clear or register
 * modifiers anywhere.
 */
public class Entity implements IEntity {
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();
    private float mX;
    private float mY;
    private float mAlpha = 1;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mScaleCenterY;
    private int mZIndex;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    /**
     * The place on the scene, through the parents.
     */
    public float getSceneX() {
        return mParent == null ? mX : mParent.getSceneX() + mX;
    }

    public float getSceneY() {
        return mParent == null ? mY : mParent.getSceneY() + mY;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setScale(float pScale) {
        setScale(pScale, pScale);
    }

    @Override
    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public void setScaleCenterY(float pScaleCenterY) {
        mScaleCenterY = pScaleCenterY;
    }

    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    public void setIgnoreUpdate(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void detachSelf() {
        if (mParent != null) {
            mParent.mChildren.remove(this);
            mParent = null;
        }
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChild(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerEntityModifier(IEntityModifier pModifier) {
        mModifiers.add(pModifier);
    }

    public void clearEntityModifiers() {
        mModifiers.clear();
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mIgnoreUpdate) {
            return;
        }
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mModifiers)) {
            // One cleared by an earlier modifier's listener does not run.
            if (mModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
                    mModifiers.remove(modifier);
                }
            }
        }
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
