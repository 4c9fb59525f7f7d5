// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Stand-in for AndEngine's MusicFactory: music from sound files in the assets, under a base path.
 */
public class MusicFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext,
                                             String pAssetPath) throws IOException {
        AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath);
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        fd.close();
        mediaPlayer.prepare();
        return new Music(mediaPlayer);
    }
}
