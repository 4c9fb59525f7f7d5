// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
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
