/*
 * Groups font asset file names as string constants; nothing is loaded here, and FONT_COMICBD names
 * the same file that MainApplication loads from the fonts folder.
 */
package com.garvonor.bubble49.engine;

public class FontCreateFactory {
    public static final String FONT_CARTOON = "Folktale.ttf";
    public static final String FONT_KOMIKA = "KOMIKAX_.ttf";
    public static final String FONT_KOMIKA_AX = "KOMIKAX_AX.ttf";
    public static final String FONT_CHOCOLATE = "Chocolate Bar Demo.otf";
    public static final String FONT_JELLY_C = "Jelly Crazies.ttf";
    public static final String FONT_COMIC = "comic.ttf";
    public static final String FONT_COMICBD = "comicbd.ttf";
}
