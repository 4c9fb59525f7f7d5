// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's AnimatedSprite: an entity showing one tile of its region, at the
 * region's tile size or the size given. Registered on a scene, it is a touch area.
 */
public class AnimatedSprite extends Entity {
    private final TiledTextureRegion mTiledTextureRegion;
    private final float mWidth;
    private final float mHeight;

    public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
    }

    public AnimatedSprite(float pX, float pY, float pTileWidth, float pTileHeight,
                          TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY);
        mWidth = pTileWidth;
        mHeight = pTileHeight;
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public TiledTextureRegion getTextureRegion() {
        return mTiledTextureRegion;
    }

    public int getCurrentTileIndex() {
        return mTiledTextureRegion.getCurrentTileIndex();
    }

    public void setCurrentTileIndex(int pTileIndex) {
        mTiledTextureRegion.setCurrentTileIndex(pTileIndex);
    }

    /**
     * A touch inside this sprite, at local coordinates; true takes the touch.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
