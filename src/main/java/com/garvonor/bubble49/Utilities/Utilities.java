package com.garvonor.bubble49.Utilities;

/**
 * Small helpers shared by the game's classes.
 */
public class Utilities {

    /**
     * Side of the square font atlas for a font of the given size: the smallest power of two that
     * holds 8 glyph cells of that size on a side, room for the printable ASCII glyphs. For example
     * 50 gives 512 and 190 gives 2048.
     */
    public static int getSizeAtlas(float size) {
        int side = 1;
        while (side < size * 8) {
            side *= 2;
        }
        return side;
    }
}
