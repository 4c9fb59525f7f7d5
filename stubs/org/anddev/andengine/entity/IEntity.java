package org.anddev.andengine.entity;

/**
 * Stand-in for AndEngine's entity type: what the modifiers change.
 */
public interface IEntity {
    void setPosition(float pX, float pY);

    void setAlpha(float pAlpha);

    void setScale(float pScaleX, float pScaleY);
}
