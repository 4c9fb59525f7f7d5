package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager: the engine has one when music is needed; each Music keeps
 * its own MediaPlayer.
 */
public class MusicManager {
}
