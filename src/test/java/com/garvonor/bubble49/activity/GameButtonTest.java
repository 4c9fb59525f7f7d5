/*
 * Presses the game's buttons through Player, which turns scene coordinates into touches on the
 * screen view, and reads back each button's tile, alpha, scale and place. The tests cover the
 * pressed and released looks, the touch-down callback, the timed fly-out and fly-in, a move that
 * cancels a click, a release on a button never pressed, and a second finger held on another
 * button.
 */
package com.garvonor.bubble49.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garvonor.bubble49.object.GameButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's buttons, touched on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameButtonTest {

    @Test
    public void aButtonShowsItsStatesActsOnReleaseAndFlies() {
        Player player = new Player();
        GameButton menu = player.activity.buttonMenu;
        final float[] down = new float[2];
        menu.setTouchDownEvent(new GameButton.TouchDownEvent() {
            @Override
            public void onTouchDown(float locX, float locY) {
                down[0] = locX;
                down[1] = locY;
            }
        });
        // Tile 2 is the released look and tile 3 the pressed one, as the tile asserts below
        // expect.
        menu.setButtonTile(2, 3);
        menu.setButtonAlpha(0.5f, 0.8f);
        menu.setScaleClick(1f, 1.2f);
        // The text sits 10,10 inside the button, so with the button at 890,45 it shows at 900,55;
        // its line follows the button's because Player prints an entity's children right after it.
        menu.setTextContent("GO", 10, 10, 1, player.activity.fontBubble);
        assertTrue(player.screen().contains("image gfx/button_square.png tile 2 at 890,45 130x130\ntext \"GO\" at 900,55"));
        assertEquals(0.5f, menu.getAlpha(), 0);

        // The point 900,60 lies inside the 130x130 button at 890,45, so this press gives tile 3,
        // alpha 0.8 and scale 1.2.
        player.touch(MotionEvent.ACTION_DOWN, 900, 60);
        assertEquals(3, menu.getCurrentTileIndex());
        assertEquals(0.8f, menu.getAlpha(), 0);
        assertEquals(1.2f, menu.getScaleX(), 0);
        assertEquals(900, down[0], 0.5);
        assertEquals(60, down[1], 0.5);
        // Pressed at another scale than 1, a move does not cancel the click.
        player.touch(MotionEvent.ACTION_MOVE, 950, 60);
        player.touch(MotionEvent.ACTION_UP, 950, 60);
        assertEquals(2, menu.getCurrentTileIndex());
        assertEquals(0.5f, menu.getAlpha(), 0);
        assertEquals(1f, menu.getScaleX(), 0);

        final boolean[] flownOut = new boolean[1];
        menu.flyOut(new GameButton.FlyOutListener() {
            @Override
            public void action() {
                flownOut[0] = true;
            }
        });
        // The fly-out lasts between 0.2 and 0.4 seconds of looper time, and the listener runs only
        // when it ends.
        player.waitSeconds(0.2);
        assertFalse(flownOut[0]);
        player.waitSeconds(0.2);
        assertTrue(flownOut[0]);
        assertEquals(0f, menu.getAlpha(), 0);
        menu.flyIn();
        player.waitSeconds(0.4);
        // Flying in restores x 890 and full alpha 1, not the released alpha 0.5 set above.
        assertEquals(890, menu.getX(), 0.01);
        assertEquals(1f, menu.getAlpha(), 0);
        assertEquals(1f, menu.getScaleX(), 0);
    }

    @Test
    public void aMoveOfMoreThan20PxCancelsTheClick() {
        Player player = new Player();
        player.touch(MotionEvent.ACTION_DOWN, 400, 550);
        assertEquals(1, player.activity.buttonStartGame.getCurrentTileIndex());
        // These moves put the finger 15 px and then 30 px from the down point, past the 20 px
        // limit, so the release leaves the start button at tile 0 and no round begins.
        player.touch(MotionEvent.ACTION_MOVE, 415, 550);
        player.touch(MotionEvent.ACTION_MOVE, 430, 550);
        player.touch(MotionEvent.ACTION_UP, 430, 550);
        assertEquals(0, player.activity.buttonStartGame.getCurrentTileIndex());
        assertFalse(player.activity.isGamePlaying);

        player.touch(MotionEvent.ACTION_DOWN, 400, 550);
        // Each axis moves 15 px, about 21 px on the diagonal, yet the click still starts the
        // round, so the test expects the limit to be checked per axis and not as a straight-line
        // distance.
        player.touch(MotionEvent.ACTION_MOVE, 415, 535);
        player.touch(MotionEvent.ACTION_UP, 415, 535);
        assertTrue(player.activity.isGamePlaying);
    }

    @Test
    public void aReleaseOnAButtonThatWasNotPressedDoesNothing() {
        Player player = new Player();
        player.tap(512, 572);
        player.tap(955, 110);
        player.tap(955, 110);
        player.touch(MotionEvent.ACTION_DOWN, 700, 110);
        player.touch(MotionEvent.ACTION_UP, 955, 110);
        assertFalse(player.screen().contains("pause_theme"));
    }

    @Test
    public void aSecondButtonIsIgnoredWhileOneIsPressed() {
        Player player = new Player();
        player.touch(MotionEvent.ACTION_DOWN, 400, 550);
        // Pointer index 1 goes down on the exit button at 312,695 400x145 while the first finger
        // holds start; exit keeps its released tile 2, and lifting it does not finish the
        // activity.
        player.touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 550, 400, 760);
        assertEquals(2, player.activity.buttonExit.getCurrentTileIndex());
        player.touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 550, 400, 760);
        assertFalse(player.activity.isFinishing());
        player.touch(MotionEvent.ACTION_UP, 400, 550);
        assertTrue(player.activity.isGamePlaying);
    }
}
