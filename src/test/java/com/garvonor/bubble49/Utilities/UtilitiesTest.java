/*
 * Checks getSizeAtlas at the edges of its steps: 64 times 8 is exactly 512 and stays 512, while 70
 * times 8 is 560 and needs 1024.
 */
package com.garvonor.bubble49.Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void theFontAtlasIsThePowerOfTwoThatHoldsEightGlyphsASide() {
        assertEquals(512, Utilities.getSizeAtlas(50f));
        assertEquals(512, Utilities.getSizeAtlas(64f));
        assertEquals(1024, Utilities.getSizeAtlas(70f));
        assertEquals(2048, Utilities.getSizeAtlas(190f));
    }
}
