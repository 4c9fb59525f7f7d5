// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager: the engine has one when music is needed; each Music keeps
 * its own MediaPlayer.
 */
public class MusicManager {
}
