package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine's update handler: called at each of the engine's updates.
 */
public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
