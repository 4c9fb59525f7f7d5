// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's Font: a typeface at a size and colour, with the texture its glyphs go
 * to.
 */
public class Font {
    private final Texture mTexture;
    private final Typeface mTypeface;
    private final float mSize;
    private final boolean mAntiAlias;
    private final int mColor;

    public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
        mTexture = pTexture;
        mTypeface = pTypeface;
        mSize = pSize;
        mAntiAlias = pAntiAlias;
        mColor = pColor;
    }

    /**
     * Glyphs are drawn into the texture by a renderer; with none here, there is nothing to redo.
     */
    public void reload() {
    }
}
