package com.garvonor.bubble49.engine;

import android.content.Context;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * One bitmap atlas with a tiled region cut from a single asset image.
 */
public class TextureCommon {

    private BitmapTextureAtlas tt_face;
    private TiledTextureRegion tr_spr_animate;

    /**
     * Create a new texture atlas with a tiled region loaded from an asset image
     * @param ctx
     * @param pWidth
     * @param pHeight
     * @param assetImg
     * @param pTexturePositionX
     * @param pTexturePositionY
     * @param pTileColumns
     * @param pTileRows
     */
    public TextureCommon(Context ctx, int pWidth, int pHeight,
                         String assetImg, int pTexturePositionX, int pTexturePositionY,
                         int pTileColumns, int pTileRows) {
        // Every size TextureFactory passes here is a power of two, such as 16, 256 or 2048.
        tt_face = new BitmapTextureAtlas(pWidth, pHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The image at the given position is split into pTileColumns by pTileRows equal tiles.
        tr_spr_animate = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tt_face, ctx, assetImg,
                pTexturePositionX, pTexturePositionY, pTileColumns, pTileRows);
    }

    public Texture getFaceTexture() {
        return tt_face;
    }

    public TiledTextureRegion getFaceTiledTextureRegion() {
        // Returns a deep copy, so each sprite keeps its own tile state while all of them share one
        // atlas.
        return tr_spr_animate.deepCopy();
    }
}
