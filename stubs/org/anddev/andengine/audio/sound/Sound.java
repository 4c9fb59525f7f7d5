// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

/**
 * Stand-in for AndEngine's Sound: one sound of a SoundPool, played at its volume.
 */
public class Sound {
    private final SoundPool mSoundPool;
    private final int mSoundID;
    private int mStreamID;
    private float mVolume = 1;

    public Sound(SoundPool pSoundPool, int pSoundID) {
        mSoundPool = pSoundPool;
        mSoundID = pSoundID;
    }

    public void setVolume(float pVolume) {
        mVolume = pVolume;
    }

    public void play() {
        mStreamID = mSoundPool.play(mSoundID, mVolume, mVolume, 1, 0, 1);
    }

    public void stop() {
        mSoundPool.stop(mStreamID);
    }
}
