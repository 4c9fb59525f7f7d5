// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions: the named filtering choices. With no renderer they only
 * tell textures apart.
 */
public class TextureOptions {
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

    private TextureOptions() {
    }
}
