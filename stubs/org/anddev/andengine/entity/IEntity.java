// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity;

/**
 * Stand-in for AndEngine's entity type: what the modifiers change.
 */
public interface IEntity {
    void setPosition(float pX, float pY);

    void setAlpha(float pAlpha);

    void setScale(float pScaleX, float pScaleY);
}
