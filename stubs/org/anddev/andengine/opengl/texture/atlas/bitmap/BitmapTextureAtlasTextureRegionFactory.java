// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places an asset image in an
 * atlas and cuts it into tiles. The image is read for its size; a missing image, or one that does
 * not fit the atlas at the place given, fails.
 */
public class BitmapTextureAtlasTextureRegionFactory {

    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
                                                          Context pContext, String pAssetPath,
                                                          int pTexturePositionX, int pTexturePositionY,
                                                          int pTileColumns, int pTileRows) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = pContext.getAssets().open(pAssetPath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
        }
        if (options.outWidth <= 0 || pTexturePositionX + options.outWidth > pBitmapTextureAtlas.getWidth()
                || pTexturePositionY + options.outHeight > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException(pAssetPath + " does not fit its atlas");
        }
        return new TiledTextureRegion(pAssetPath, options.outWidth, options.outHeight, pTileColumns, pTileRows);
    }
}
