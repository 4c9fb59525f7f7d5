// Stand-in for the AndEngine GLES1 engine, written from this game's calls; it draws nothing.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.IBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene: the root entity, which hands touches to its touch areas. A touch
 * goes to the areas whose rectangle on the scene held it when it came, in the order they were
 * registered, until one takes it; then to the scene's listener. With binding on, the area that took a down gets that
 * pointer's moves and up.
 */
public class Scene extends Entity {
    private final ArrayList<AnimatedSprite> mTouchAreas = new ArrayList<AnimatedSprite>();
    private final HashMap<Integer, AnimatedSprite> mBoundTouchAreas = new HashMap<Integer, AnimatedSprite>();
    private boolean mTouchAreaBindingEnabled;
    private IOnSceneTouchListener mOnSceneTouchListener;
    private IBackground mBackground;

    public Scene() {
        super(0, 0);
    }

    public void setBackground(IBackground pBackground) {
        mBackground = pBackground;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public void setTouchAreaBindingEnabled(boolean pTouchAreaBindingEnabled) {
        mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
    }

    public void registerTouchArea(AnimatedSprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        AnimatedSprite bound = mBoundTouchAreas.get(pSceneTouchEvent.getPointerID());
        if (bound != null) {
            if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                mBoundTouchAreas.remove(pSceneTouchEvent.getPointerID());
            }
            return bound.onAreaTouched(pSceneTouchEvent, x - bound.getSceneX(), y - bound.getSceneY());
        }
        ArrayList<AnimatedSprite> hits = new ArrayList<AnimatedSprite>();
        for (AnimatedSprite area : mTouchAreas) {
            float localX = x - area.getSceneX();
            float localY = y - area.getSceneY();
            if (localX >= 0 && localY >= 0 && localX < area.getWidth() && localY < area.getHeight()) {
                hits.add(area);
            }
        }
        for (AnimatedSprite area : hits) {
            if (area.onAreaTouched(pSceneTouchEvent, x - area.getSceneX(), y - area.getSceneY())) {
                if (mTouchAreaBindingEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    mBoundTouchAreas.put(pSceneTouchEvent.getPointerID(), area);
                }
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    public interface IOnSceneTouchListener {
        boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
    }
}
