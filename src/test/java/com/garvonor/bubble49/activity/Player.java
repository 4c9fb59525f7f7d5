package com.garvonor.bubble49.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.Text;
import org.robolectric.Robolectric;

/**
 * Plays the game as a user would: starts it as Android does, touches its screen view at scene
 * coordinates, lets time pass on the main looper, presses Back, and reads what the screen shows.
 */
class Player {
    final MainActivity activity;
    final View screen;

    Player() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * One touch event; the coordinates are scene x, y pairs of pointers 0, 1, ...
     */
    void touch(int action, float... sceneXY) {
        int count = sceneXY.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = sceneXY[2 * i] * screen.getWidth() / activity.SCENE_WIDTH;
            coords[i].y = sceneXY[2 * i + 1] * screen.getHeight() / activity.SCENE_HEIGHT;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Taps the bubble that shows the number, at its centre.
     */
    void tapBubble(int number) {
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                if (activity.bubbles[row][col].getBubbleNum() == number) {
                    tap(80 + 144 * col, 400 + 144 * row);
                }
            }
        }
    }

    void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the screen shows, a line each: visible texts with their place, and visible images with
     * their file, tile and rectangle on the scene. A hidden entity hides its children; the empty
     * holder image none.png is left out.
     */
    String screen() {
        StringBuilder out = new StringBuilder();
        print(activity.getScene(), out);
        return out.toString();
    }

    private static void print(Entity entity, StringBuilder out) {
        if (!entity.isVisible()) {
            return;
        }
        int x = Math.round(entity.getSceneX());
        int y = Math.round(entity.getSceneY());
        if (entity instanceof Text) {
            out.append("text \"").append(((Text) entity).getText()).append("\" at ").append(x).append(',').append(y).append('\n');
        } else if (entity instanceof AnimatedSprite) {
            AnimatedSprite sprite = (AnimatedSprite) entity;
            String file = sprite.getTextureRegion().getAssetPath();
            if (!file.endsWith("/none.png")) {
                out.append("image ").append(file).append(" tile ").append(sprite.getCurrentTileIndex())
                        .append(" at ").append(x).append(',').append(y).append(' ')
                        .append(Math.round(sprite.getWidth())).append('x').append(Math.round(sprite.getHeight())).append('\n');
            }
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            print(entity.getChild(i), out);
        }
    }
}
