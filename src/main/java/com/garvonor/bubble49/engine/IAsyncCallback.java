package com.garvonor.bubble49.engine;

/**
 * Pairs a unit of background work with a step that runs after that work is done.
 */
public interface IAsyncCallback {
    /**
     * This method is called when the asynchronous work needs to be done
     */
    void workToDo();

    /**
     * This method is called after the asynchronous work has completed
     */
    void onComplete();
}
