// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's Texture: an area of the given size that images are placed in.
 */
public abstract class Texture {
    private final int mWidth;
    private final int mHeight;
    private final TextureOptions mTextureOptions;

    protected Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureOptions = pTextureOptions;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
