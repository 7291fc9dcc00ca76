/*
 * Drives one whole run without Unity, so the log reads like a play session. The activity starts,
 * and Init sends its activation report to a local server. Then each of the four placements is
 * loaded and shown if it became ready. The main looper is run after every step so the ad callbacks
 * posted to it arrive in order.
 */
package com.tortanor.throwingandbuilding;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric) launches MainActivity, then this plays the Unity game's part and
 * prints the Android log. Run alone with `mvn -q test -Dtest=GameRun`; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    @Test
    public void play() throws Exception {
        // Sends Robolectric's captured Android log to standard output, so the run can be read in
        // the console.
        ShadowLog.stream = System.out;
        // The activation report reaches this local server through the proxy setting, never the outside.
        MockWebServer activationServer = new MockWebServer();
        activationServer.enqueue(new MockResponse().setBody("{\"code\":0}"));
        activationServer.start();
        // Only the port is set here; requests reach this server only while a proxy host is set as
        // well.
        System.setProperty("http.proxyPort", String.valueOf(activationServer.getPort()));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.Init();
        // Waits up to ten seconds for the activation request, so the report finishes before any ad
        // loads; on timeout it returns null rather than failing.
        activationServer.takeRequest(10, TimeUnit.SECONDS);
        Thread.sleep(500);

        String[] placements = {Uniform.RewardAdPlacement, Uniform.InterteristalPlacement1,
                Uniform.InterteristalPlacement2, Uniform.BannerAdPlacement};
        for (String unitID : placements) {
            activity.LoadAD(unitID);
            // Ad loads answer through the main looper, which Robolectric keeps paused; idling it
            // delivers the load callbacks before ADLoaded is asked.
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.ADLoaded(unitID)) {
                activity.ShowAD(unitID);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        activationServer.shutdown();
    }
}
