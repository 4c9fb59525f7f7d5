package com.garvonor.bubble49.activity;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start: launches it as Android does, then takes the steps in the system property
 * "steps", separated by ';': "tap X Y" (scene coordinates), "bubble N" (taps the bubble showing
 * N), "wait S" (S seconds pass), "back". After the start and after each step it prints the screen,
 * and the log lines of level INFO and up that the step wrote (the share, for one).
 * Run: mvn -q test -Dtest=Play -Dsteps="tap 512 572; wait 2"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        Player player = new Player();
        System.out.print("== start\n" + player.screen());
        ShadowLog.reset();
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            if (words[0].equals("tap")) {
                player.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("bubble")) {
                player.tapBubble(Integer.parseInt(words[1]));
            } else if (words[0].equals("wait")) {
                player.waitSeconds(Double.parseDouble(words[1]));
            } else if (words[0].equals("back")) {
                player.back();
            } else {
                continue;
            }
            System.out.print("== " + step.trim() + (player.activity.isFinishing() ? " (the game has left)\n" : "\n") + player.screen());
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.type >= Log.INFO) {
                    System.out.println("log " + item.tag + ": " + item.msg);
                }
            }
            ShadowLog.reset();
        }
    }
}
