// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's TiledTextureRegion: an image cut into columns by rows equal tiles,
 * with the tile now shown (counted row by row).
 */
public class TiledTextureRegion {
    private final String mAssetPath;
    private final int mWidth;
    private final int mHeight;
    private final int mTileColumns;
    private final int mTileRows;
    private int mCurrentTileIndex;

    public TiledTextureRegion(String pAssetPath, int pWidth, int pHeight, int pTileColumns, int pTileRows) {
        mAssetPath = pAssetPath;
        mWidth = pWidth;
        mHeight = pHeight;
        mTileColumns = pTileColumns;
        mTileRows = pTileRows;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    public int getTileWidth() {
        return mWidth / mTileColumns;
    }

    public int getTileHeight() {
        return mHeight / mTileRows;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(int pTileIndex) {
        mCurrentTileIndex = pTileIndex;
    }

    /**
     * The same tiles, with a tile state of its own.
     */
    public TiledTextureRegion deepCopy() {
        TiledTextureRegion copy = new TiledTextureRegion(mAssetPath, mWidth, mHeight, mTileColumns, mTileRows);
        copy.mCurrentTileIndex = mCurrentTileIndex;
        return copy;
    }
}
