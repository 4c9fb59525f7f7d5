/*
 * Loads every sprite image once into a table of TextureCommon objects keyed by TextureName, and
 * serves textures and tiled regions by name. A static reference lets other code reach the factory
 * that setCurrentTextureFactory last stored. initTextures fills the table from the constructor,
 * and the getters only read it.
 */
package com.garvonor.bubble49.engine;

import android.content.Context;

import java.util.HashMap;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureFactory {
    /**
     * Holds one TextureCommon per enum value; after initTextures all eight names are present.
     */
    private HashMap<TextureName, TextureCommon> textureList = new HashMap<TextureName, TextureCommon>();
    /**
     * Shared by the whole app, but only set through setCurrentTextureFactory; the constructor does
     * not assign it.
     */
    private static TextureFactory currentTextureFactory;
    public enum TextureName {
        BACKGROUND, BUBLE, NONE, BUTTON_SQUARE, BUTTON_CAPSULE, PAUSE_BACKGROUND, RESULT_BACKGROUND, NONE_TRANS
    }
    public static void setCurrentTextureFactory(TextureFactory texture){
        currentTextureFactory = texture;
    }
    public static TextureFactory getCurrentTextureFactory(){
        return currentTextureFactory;
    }

    public TextureFactory(Context ctx){
        initTextures(ctx);
    }

    /**
     * Load texture
     * @param ctx
     */
    public void initTextures(Context ctx) {
        // The isEmpty guard makes repeated calls do nothing, so images are loaded only once per
        // factory.
        if (textureList.isEmpty()) {
            // GameBoard background
            TextureCommon texture = new TextureCommon(ctx, 1024, 2048, "gfx/background.png", 0, 0, 1, 1);
            textureList.put(TextureName.BACKGROUND, texture);

            texture = new TextureCommon(ctx, 256, 256, "gfx/bubble.png", 0, 0, 1, 1);
            textureList.put(TextureName.BUBLE, texture);

            texture = new TextureCommon(ctx, 16, 16, "gfx/none.png", 0, 0, 1, 1);
            textureList.put(TextureName.NONE, texture);

            // An 8 by 8 grid splits the button sheet into 64 tiles, which GameButton picks by tile
            // index.
            texture = new TextureCommon(ctx, 2048, 2048, "gfx/button_square.png", 0, 0, 8, 8);
            textureList.put(TextureName.BUTTON_SQUARE, texture);
            
            // Four columns by eight rows give 32 capsule button tiles.
            texture = new TextureCommon(ctx, 2048, 2048, "gfx/button_capsule.png", 0, 0, 4, 8);
            textureList.put(TextureName.BUTTON_CAPSULE, texture);


            texture = new TextureCommon(ctx, 1024, 1024, "gfx/pause_theme.png", 0, 0, 1, 1);
            textureList.put(TextureName.PAUSE_BACKGROUND, texture);
            texture = new TextureCommon(ctx, 1024, 2048, "gfx/score_theme.png", 0, 0, 1, 1);
            textureList.put(TextureName.RESULT_BACKGROUND, texture);

            texture = new TextureCommon(ctx, 128, 128, "gfx/none_trans.png", 0, 0, 1, 1);
            textureList.put(TextureName.NONE_TRANS, texture);


        }
    }

	public TextureCommon getTexture(TextureName type) {
		return textureList.get(type);
	}
	public Texture getFaceTexture(TextureName type) {
		// Throws NullPointerException if type is null, because the map returns null for a null
		// key.
		return textureList.get(type).getFaceTexture();
	}

	public TiledTextureRegion getFaceTiledTexture(TextureName type) {
		// Each call returns a fresh deep copy from TextureCommon, so sprites that share an image
		// can still change tiles independently.
		return textureList.get(type).getFaceTiledTextureRegion();
	}

}
