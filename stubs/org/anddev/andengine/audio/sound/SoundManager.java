package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

/**
 * Stand-in for AndEngine's SoundManager: the SoundPool the game's sounds play through.
 */
public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

    public SoundPool getSoundPool() {
        return mSoundPool;
    }
}
