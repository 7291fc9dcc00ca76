/*
 * Checks MainActivity's ad bridge against the stub SDK. Each test starts a fresh activity and
 * calls Init, then drives LoadAD, ADLoaded and ShowAD. The stub UnityPlayer writes what the game
 * would receive to the Android log, so results are read from that log, from toasts and from the
 * banner container. Loads answer on the paused main looper, so tests idle it before asking
 * ADLoaded. The stub video and interstitial ads report their close inside ShowAD, so no idle is
 * needed after a show.
 */
package com.tortanor.throwingandbuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts after Init, so the permission request, the banner container and the ad
        // objects are already in place.
        activity.Init();
    }

    /** What the game received, as "<placement>|<code>", through Tools.CallUnityFunc. */
    private static List<String> received() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Strips the "<object>.<method>: " prefix that the stub UnityPlayer writes, leaving
            // for example "920588738|11".
            messages.add(item.msg.replace(Uniform.GAME_OBJECT_NAME + "." + Uniform.CALL_FUNC + ": ", ""));
        }
        return messages;
    }

    private static long timesLogged(String msg) {
        // Counts exact matches only, so a message logged with any extra text is not counted.
        return ShadowLog.getLogsForTag(Uniform.Tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout bannerContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the first child of the content view as the banner container; the cast throws if
        // Init put anything else there first.
        return (FrameLayout) content.getChildAt(0);
    }

    /**
     * One load-and-show cycle. Nothing is loaded at first, and the load lands only after an idle.
     * The show sends exactly one message, and the ad then counts as spent, so each loaded ad shows
     * once.
     */
    private void playCycle(String unitID, String closeMessage) {
        assertFalse(activity.ADLoaded(unitID));
        activity.LoadAD(unitID);
        idle();
        assertTrue(activity.ADLoaded(unitID));
        activity.ShowAD(unitID);
        // No idle before this check, because the stub ads report their close inside ShowAD itself.
        assertEquals(List.of(closeMessage), received());
        assertFalse(activity.ADLoaded(unitID));
    }

    @Test
    public void startSetsTheAdSdkUp() {
        // The first log line under the stub SDK's tag is its init message, which proves the SDK
        // was set up with Uniform's app id.
        assertEquals("init appId=" + Uniform.AppId, ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        assertTrue(timesLogged("enter main activity") > 0);
    }

    @Test
    public void initAsksForThePhoneStateAndAddsTheBannerContainer() {
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerContainer().getLayoutParams();
        assertEquals(960, params.width);
        assertEquals(150, params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertTrue(timesLogged("UnionAD Init:") > 0);
    }

    @Test
    public void rewardVideoCycle() {
        // 11 is the code the game gets when a reward video closes; the interstitial and
        // full-screen closes send 6.
        playCycle(Uniform.RewardAdPlacement, "920588738|11");
        // The stub reward passes on the slot's amount and name, so this line shows the slot was
        // built with 1 and "YSApp".
        assertTrue(timesLogged("verify:true amount:1 name:YSApp") > 0);
    }

    @Test
    public void interstitialCycle() {
        playCycle(Uniform.InterteristalPlacement1, "920588152|6");
    }

    @Test
    public void fullScreenVideoCycle() {
        playCycle(Uniform.InterteristalPlacement2, "920588119|6");
    }

    @Test
    public void showWithNothingLoadedSendsNothing() {
        activity.ShowAD(Uniform.RewardAdPlacement);
        activity.ShowAD(Uniform.InterteristalPlacement1);
        activity.ShowAD(Uniform.InterteristalPlacement2);
        assertTrue(received().isEmpty());
        // Three empty shows give only two of these exact lines, and none of them sends anything to
        // the game.
        assertEquals(2, timesLogged("请先加载广告"));
    }

    @Test
    public void failedLoadsReportToTheGameAndToast() {
        // An empty code id makes the stub answer with onError, which is how these tests force a
        // failed load.
        activity._ysTTRewardAd.LoadAD("");
        idle();
        assertEquals("视频加载错误", ShadowToast.getTextOfLatestToast());
        activity._ysTTIntertAd.LoadAD("");
        idle();
        // The interstitial toast carries the error code, where both videos show the fixed text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("code: "));
        activity._ysTTFullAd.LoadAD("");
        idle();
        assertEquals("视频加载错误", ShadowToast.getTextOfLatestToast());
        // Each failure sends code 1 to the game, in the order the loads were made, and leaves that
        // placement not loaded.
        assertEquals(List.of("920588738|1", "920588152|1", "920588119|1"), received());
        assertFalse(activity.ADLoaded(Uniform.RewardAdPlacement));
        assertFalse(activity.ADLoaded(Uniform.InterteristalPlacement1));
        assertFalse(activity.ADLoaded(Uniform.InterteristalPlacement2));
    }

    @Test
    public void bannerShowPutsOneViewInTheContainer() {
        // The banner counts as loaded straight after Init, with no LoadAD call.
        assertTrue(activity.ADLoaded(Uniform.BannerAdPlacement));
        activity.ShowAD(Uniform.BannerAdPlacement);
        idle();
        // A second show still leaves one child in the container, not two.
        activity.ShowAD(Uniform.BannerAdPlacement);
        idle();
        assertEquals(1, bannerContainer().getChildCount());
    }

    @Test
    public void bannerIsRemovedByADislikeAndByAFailedLoad() {
        activity.ShowAD(Uniform.BannerAdPlacement);
        idle();
        // A tap on the stub banner stands for choosing a dislike reason, which must empty the
        // container.
        bannerContainer().getChildAt(0).performClick();
        assertEquals(0, bannerContainer().getChildCount());

        activity.ShowAD(Uniform.BannerAdPlacement);
        idle();
        // Showing through the banner object with an empty id makes its load fail, which must also
        // clear the banner already shown.
        activity._ysTTBannerAd.ShowAD("");
        idle();
        assertEquals(0, bannerContainer().getChildCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("load error : "));
    }

    @Test
    public void unknownIdDoesNothing() {
        // An id that matches no placement is ignored by all three calls, with no exception and no
        // message.
        activity.LoadAD("1");
        activity.ShowAD("1");
        idle();
        assertFalse(activity.ADLoaded("1"));
        assertTrue(received().isEmpty());
        assertEquals(0, bannerContainer().getChildCount());
    }
}
