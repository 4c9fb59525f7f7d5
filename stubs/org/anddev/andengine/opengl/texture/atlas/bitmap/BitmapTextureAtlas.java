// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture that bitmaps from the assets are placed in.
 */
public class BitmapTextureAtlas extends Texture {
    public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pWidth, pHeight, pTextureOptions);
    }
}
