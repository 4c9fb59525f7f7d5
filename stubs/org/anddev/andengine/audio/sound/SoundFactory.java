// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for AndEngine's SoundFactory: sounds from sound files in the assets, under a base path.
 */
public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
                                             String pAssetPath) throws IOException {
        AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath);
        int soundID = pSoundManager.getSoundPool().load(fd, 1);
        fd.close();
        return new Sound(pSoundManager.getSoundPool(), soundID);
    }
}
