// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's FontManager: keeps the fonts loaded for the game.
 */
public class FontManager {
    private final ArrayList<Font> mFonts = new ArrayList<Font>();

    public void loadFont(Font pFont) {
        mFonts.add(pFont);
    }
}
