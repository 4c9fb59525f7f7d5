// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/**
 * Stand-in for AndEngine's TextureManager: keeps the textures loaded for the game.
 */
public class TextureManager {
    private final HashSet<Texture> mTextures = new HashSet<Texture>();

    public boolean loadTexture(Texture pTexture) {
        return mTextures.add(pTexture);
    }
}
