// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's background type: what a scene shows behind its entities.
 */
public interface IBackground {
}
