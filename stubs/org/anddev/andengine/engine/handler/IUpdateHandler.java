// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine's update handler: called at each of the engine's updates.
 */
public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
