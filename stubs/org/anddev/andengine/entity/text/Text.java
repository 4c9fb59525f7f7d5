// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/**
 * Stand-in for AndEngine's Text: a line of text in a font, its top left at its place.
 */
public class Text extends Entity {
    private final Font mFont;
    protected String mText;

    public Text(float pX, float pY, Font pFont, String pText) {
        super(pX, pY);
        mFont = pFont;
        mText = pText;
    }

    public String getText() {
        return mText;
    }
}
