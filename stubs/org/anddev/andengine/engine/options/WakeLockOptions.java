// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.engine.options;

/**
 * Stand-in for AndEngine's wake lock choices: BRIGHT keeps the screen on while the game shows.
 */
public enum WakeLockOptions {
    BRIGHT
}
