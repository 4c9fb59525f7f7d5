// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

/**
 * Stand-in for AndEngine's ChangeableText: a Text whose words can change, holding at most the
 * number of characters it was made with.
 */
public class ChangeableText extends Text {
    private final int mCharactersMaximum;

    public ChangeableText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
        super(pX, pY, pFont, pText);
        mCharactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public void setText(String pText) {
        mText = pText.length() > mCharactersMaximum ? pText.substring(0, mCharactersMaximum) : pText;
    }
}
