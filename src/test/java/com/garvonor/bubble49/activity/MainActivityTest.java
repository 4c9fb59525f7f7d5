/*
 * Plays whole rounds through Player and checks the lines it prints for the screen: the start menu,
 * the deal of the 49 bubbles, breaking them in order, the 60-second clock, the score panel with a
 * best score kept in shared preferences, pause and resume, replay, quit and sharing a screenshot.
 * Time passes only by running the main looper, so each waitSeconds runs the engine's frames for
 * that span and timings are exact.
 */
package com.garvonor.bubble49.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's jobs, played through the screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The start button in its released look, tile 0, as the start menu first shows it.
     */
    private static final String START = "image gfx/button_capsule.png tile 0 at 312,500 400x145";
    private static final String BUBBLE = "image gfx/bubble.png";

    /**
     * The 1.5 s wait lets the deal finish, so all 49 bubbles are on screen, and leaves the clock
     * at 59.
     */
    private static Player startedRound() {
        Player player = new Player();
        player.tap(512, 572);
        player.waitSeconds(1.5);
        return player;
    }

    /**
     * A split with limit -1 keeps the trailing empty piece, so n matches give n+1 pieces; for
     * example "a b a" split on "a" gives 3 pieces and a count of 2.
     */
    private static int count(String screen, String part) {
        return screen.split(part, -1).length - 1;
    }

    /**
     * Gives -1 when nothing has been stored under the key yet.
     */
    private static int storedHighScore() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Buble49", Context.MODE_PRIVATE)
                .getInt("SP_HIGHSCORE", -1);
    }

    @Test
    public void appStartSharesTheTypefaceAndItself() {
        assertNotNull(MainApplication.sTypefaceComicBold);
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getAppContext());
    }

    @Test
    public void startMenuShowsStartExitAndTheHighScoreOverAHiddenBoard() {
        String screen = new Player().screen();
        assertTrue(screen.contains(START));
        assertTrue(screen.contains("image gfx/button_capsule.png tile 2 at 312,695 400x145"));
        assertTrue(screen.contains("image gfx/button_square.png tile 0 at 890,45 130x130"));
        assertTrue(screen.contains("text \"HIGH SCORE: 0\" at 252,1100"));
        // The board is there but hidden, and Player skips invisible entities with their children,
        // so no bubble line prints.
        assertFalse(screen.contains(BUBBLE));
        assertFalse(screen.contains("pause_theme"));
        assertFalse(screen.contains("score_theme"));
    }

    @Test
    public void startDealsOneToFortyNineOnceEachAsADiagonalWave() {
        Player player = new Player();
        player.tap(512, 572);
        String started = player.screen();
        assertFalse(started.contains(START));
        // Right after the start tap the clock reads 60 at 500,81 and the score 0 at 53,30.
        assertTrue(started.contains("text \"60\" at 500,81"));
        assertTrue(started.contains("text \"0\" at 53,30"));
        player.waitSeconds(0.05);
        String early = player.screen();
        // Cells are 144 apart, so the top-left bubble sits at 13,333 and the bottom-right one at
        // 13+6*144=877, 333+6*144=1197; after 0.05 s only the first has appeared.
        assertTrue(early.contains(BUBBLE + " tile 0 at 13,333 135x135"));
        assertFalse(early.contains(BUBBLE + " tile 0 at 877,1197 135x135"));
        player.waitSeconds(1.5);
        assertEquals(49, count(player.screen(), BUBBLE));
        TreeSet<Integer> numbers = new TreeSet<Integer>();
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                numbers.add(player.activity.bubbles[row][col].getBubbleNum());
            }
        }
        // 49 distinct values with smallest 1 and largest 49 prove each number from 1 to 49 appears
        // exactly once.
        assertEquals(49, numbers.size());
        assertEquals(1, (int) numbers.first());
        assertEquals(49, (int) numbers.last());
    }

    @Test
    public void theAwaitedBubbleBreaksAndAnyOtherAsksForIt() {
        Player player = startedRound();
        player.tapBubble(1);
        player.waitSeconds(0.2);
        assertTrue(player.screen().contains("text \"1\" at 53,30"));
        // Bubble 1 is gone 0.2 s after the tap and the score reads 1.
        assertEquals(48, count(player.screen(), BUBBLE));
        // A wrong bubble leaves score and board unchanged and shows a hint naming the number
        // awaited, which is gone within 0.7 s.
        player.tapBubble(3);
        assertTrue(player.screen().contains("text \"BUBBLE 2, PLEASE\" at 280,290"));
        assertTrue(player.screen().contains("text \"1\" at 53,30"));
        assertEquals(48, count(player.screen(), BUBBLE));
        player.waitSeconds(0.7);
        assertFalse(player.screen().contains("PLEASE"));
    }

    @Test
    public void theClockCountsDownAndEndsTheRoundAtZero() {
        Player player = startedRound();
        assertTrue(player.screen().contains("text \"59\" at 500,81"));
        player.waitSeconds(1);
        assertTrue(player.screen().contains("text \"58\" at 500,81"));
        player.tapBubble(1);
        player.tapBubble(2);
        // By now 1.5+1+57.2=59.7 s have passed since the start tap and the round still runs; 0.6 s
        // more ends it.
        player.waitSeconds(57.2);
        assertFalse(player.screen().contains("score_theme"));
        player.waitSeconds(0.6);
        String screen = player.screen();
        // With a single digit the clock's text moves from x 500 to 510.
        assertTrue(screen.contains("text \"0\" at 510,81"));
        assertTrue(screen.contains("image gfx/score_theme.png tile 0 at 108,100 808x1200"));
        // The panel shows total 2 at 468,480, bubbles broken 2 and time bonus 0, since no seconds
        // were left.
        assertTrue(screen.contains("text \"2\" at 468,480"));
        assertTrue(screen.contains("text \"2\" at 658,770"));
        assertTrue(screen.contains("text \"0\" at 658,860"));
        assertFalse(player.activity.isGamePlaying);
    }

    @Test
    public void clearingTheBoardEndsTheRoundWithTheSecondsLeftAsBonus() {
        Player player = startedRound();
        for (int number = 1; number <= 49; number++) {
            player.tapBubble(number);
        }
        String screen = player.screen();
        // All 49 broken with 59 s left gives 49 + 59 = 108; a three-digit total starts at x 368
        // instead of 468.
        assertTrue(screen.contains("text \"108\" at 368,480"));
        assertTrue(screen.contains("text \"49\" at 658,770"));
        assertTrue(screen.contains("text \"59\" at 658,860"));
        player.waitSeconds(2);
        // The clock stays at 59, so clearing the board stops it.
        assertTrue(player.screen().contains("text \"59\" at 500,81"));
    }

    @Test
    public void aNewBestIsStoredAndShownAlsoAfterARestart() {
        Player player = startedRound();
        player.tapBubble(1);
        player.waitSeconds(60);
        // Score 1 beats the stored 0 and is written under the key once the round has ended.
        assertEquals(1, storedHighScore());
        // The point 512,1100 is the panel's next button, which goes back to the start menu.
        player.tap(512, 1100);
        player.waitSeconds(0.1);
        assertTrue(player.screen().contains("text \"HIGH SCORE: 1\" at 252,1100"));
        assertTrue(new Player().screen().contains("text \"HIGH SCORE: 1\" at 252,1100"));
    }

    @Test
    public void aLowerScoreLeavesTheBestAlone() {
        // commit writes at once, so the seed of 30 is in place before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Buble49", Context.MODE_PRIVATE)
                .edit().putInt("SP_HIGHSCORE", 30).commit();
        Player player = startedRound();
        player.tapBubble(1);
        player.waitSeconds(60);
        assertTrue(player.screen().contains("text \"1\" at 468,480"));
        assertEquals(30, storedHighScore());
        player.tap(512, 1100);
        player.waitSeconds(0.1);
        assertTrue(player.screen().contains("text \"HIGH SCORE: 30\" at 252,1100"));
    }

    @Test
    public void menuAndBackPauseAndResumeTheRound() {
        Player player = startedRound();
        player.tap(955, 110);
        String paused = player.screen();
        // Pausing shows the panel with its 200x200 button at 412,630 and hides the board.
        assertTrue(paused.contains("image gfx/pause_theme.png tile 0 at 237,450 550x650"));
        assertTrue(paused.contains("image gfx/button_square.png tile 2 at 412,630 200x200"));
        assertTrue(paused.contains("image gfx/none_trans.png"));
        assertFalse(paused.contains(BUBBLE));
        player.waitSeconds(3);
        assertTrue(player.screen().contains("text \"59\" at 500,81"));
        // The hidden board takes no taps while paused: neither a break nor a hint.
        player.tap(80, 400);
        String tapped = player.screen();
        assertTrue(tapped.contains("text \"0\" at 53,30"));
        assertFalse(tapped.contains("PLEASE"));
        player.tap(955, 110);
        assertEquals(49, count(player.screen(), BUBBLE));
        player.waitSeconds(1);
        assertTrue(player.screen().contains("text \"58\" at 500,81"));

        // Back toggles the pause as the menu button does; the third press pauses again for the
        // resume tap below.
        player.back();
        assertTrue(player.screen().contains("pause_theme"));
        player.back();
        assertFalse(player.screen().contains("pause_theme"));
        player.back();
        // Resume, at a point of its button that no bubble underneath covers.
        player.tap(440, 760);
        assertFalse(player.screen().contains("pause_theme"));
        assertFalse(player.activity.isFinishing());
        player.waitSeconds(1);
        assertTrue(player.screen().contains("text \"57\" at 500,81"));
    }

    @Test
    public void replayGoesBackToTheStartMenuWithNoRoundRunning() {
        Player player = startedRound();
        player.tapBubble(1);
        player.tap(955, 110);
        // The point 440,904 on the pause panel replays: the round is dropped and the start menu
        // returns with score and clock at 0.
        player.tap(440, 904);
        String screen = player.screen();
        assertTrue(screen.contains(START));
        assertTrue(screen.contains("text \"0\" at 53,30"));
        assertTrue(screen.contains("text \"0\" at 510,81"));
        assertFalse(screen.contains(BUBBLE));
        assertFalse(screen.contains("pause_theme"));
        // On the start menu the menu button does not pause, and Back leaves the game.
        player.tap(955, 110);
        assertFalse(player.screen().contains("pause_theme"));
        player.back();
        assertTrue(player.activity.isFinishing());
    }

    @Test
    public void quitExitAndBackOutsideARoundLeave() {
        Player player = startedRound();
        player.tap(955, 110);
        // The point 584,904 on the pause panel quits; 512,767 below lies inside the exit button at
        // 312,695 400x145.
        player.tap(584, 904);
        assertTrue(player.activity.isFinishing());
        player = new Player();
        player.tap(512, 767);
        assertTrue(player.activity.isFinishing());
        player = new Player();
        player.back();
        assertTrue(player.activity.isFinishing());
    }

    @Test
    public void nextReturnsToTheStartMenu() {
        Player player = startedRound();
        player.waitSeconds(60);
        player.tap(512, 1100);
        // A zero wait runs the looper tasks already due, so the switch to the start menu takes
        // place.
        player.waitSeconds(0);
        String screen = player.screen();
        assertTrue(screen.contains(START));
        assertFalse(screen.contains("score_theme"));
        assertFalse(screen.contains(BUBBLE));
        assertTrue(screen.contains("text \"0\" at 510,81"));
    }

    @Test
    public void shareHandsAScreenshotOfTheSurfaceToFacebook() {
        Player player = startedRound();
        player.waitSeconds(60);
        // Clearing the log first leaves only the share's entry under the ShareDialog tag.
        ShadowLog.reset();
        player.tap(512, 1260);
        player.waitSeconds(0.1);
        // One photo is handed over, the same size as the game's screen view.
        assertEquals(1, ShadowLog.getLogsForTag("ShareDialog").size());
        assertEquals("photo " + player.screen.getWidth() + "x" + player.screen.getHeight(),
                ShadowLog.getLogsForTag("ShareDialog").get(0).msg);
    }
}
