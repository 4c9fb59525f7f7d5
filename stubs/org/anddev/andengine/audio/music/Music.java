// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.audio.music;

import android.media.MediaPlayer;

/**
 * Stand-in for AndEngine's Music: a piece of music played through a MediaPlayer.
 */
public class Music {
    private final MediaPlayer mMediaPlayer;

    public Music(MediaPlayer pMediaPlayer) {
        mMediaPlayer = pMediaPlayer;
    }

    public void setLooping(boolean pLooping) {
        mMediaPlayer.setLooping(pLooping);
    }

    public void setVolume(float pVolume) {
        mMediaPlayer.setVolume(pVolume, pVolume);
    }
}
