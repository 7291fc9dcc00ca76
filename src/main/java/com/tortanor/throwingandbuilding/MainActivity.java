/*
 * Owns one wrapper per ad format and routes load, show and readiness requests to the wrapper that
 * matches a placement id from Uniform. onCreate only prepares the SDK holder. The wrappers and the
 * tracking request are created later in Init, so the three routing methods rely on Init having run
 * first, because their fields stay null until then. Show requests are moved onto the UI thread,
 * while load requests and readiness checks run on the caller's thread.
 */
package com.tortanor.throwingandbuilding;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class MainActivity extends UnityPlayerActivity {

    YS_TTRewardVideoAd _ysTTRewardAd;
    YS_TTInterteristalAd _ysTTIntertAd;
    TTAdManager _ttAdManager;
    YS_TTBannerAd _ysTTBannerAd;
    YS_TTFullScreenVideoAd _ysTTFullAd;
    YSForTouTiao _ysForTouTiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the activity, unlike Init, which has to be invoked separately.
        TTAdManagerHolder.init(this);
        Log.d(Uniform.Tag, "enter main activity");
    }

    public void Init() {
        // init ad
        _ttAdManager = TTAdSdk.getAdManager();
        // Passes this activity so that any permission prompt is attached to it.
        _ttAdManager.requestPermissionIfNecessary(this);
        _ysTTRewardAd = new YS_TTRewardVideoAd();
        // Each wrapper gets the shared manager, the application context and this activity; among
        // the shown wrappers, the banner builds its loader from the activity and the full-screen
        // one from the application context.
        _ysTTRewardAd.Init(_ttAdManager, getApplicationContext(), this);
        _ysTTIntertAd = new YS_TTInterteristalAd();
        _ysTTIntertAd.Init(_ttAdManager, getApplicationContext(), this);
        _ysTTBannerAd = new YS_TTBannerAd();
        _ysTTBannerAd.Init(_ttAdManager, getApplicationContext(), this);
        _ysTTFullAd = new YS_TTFullScreenVideoAd();
        _ysTTFullAd.Init(_ttAdManager, getApplicationContext(), this);
        _ysForTouTiao = new YSForTouTiao();
        // Initialising this object immediately sends the activation tracking request.
        _ysForTouTiao.Init(this);
        Log.d(Uniform.Tag, "UnionAD Init:");
    }

    // unity load
    public void LoadAD(String unitID) {
        Log.d(Uniform.Tag, "LoadAD:" + unitID);
        // load ad
        switch (unitID) {
            // An id that matches none of the four cases is ignored without a log or callback.
            case Uniform.RewardAdPlacement:
                _ysTTRewardAd.LoadAD(unitID);
                break;
            case Uniform.InterteristalPlacement1:
                _ysTTIntertAd.LoadAD(unitID);
                break;
            // The second interstitial placement is served by the full-screen video wrapper, not by
            // the interstitial one.
            case Uniform.InterteristalPlacement2:
                _ysTTFullAd.LoadAD(unitID);
                break;
            case Uniform.BannerAdPlacement:
                _ysTTBannerAd.LoadAD(unitID);
                break;
        }
    }

    // unity show
    public void ShowAD(final String unitID) {
        // unitID is final so the anonymous Runnable can capture it, and wrappers that attach or
        // present views do that on the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(Uniform.Tag, "ShowAD:" + unitID);
                // show ad
                switch (unitID) {
                    case Uniform.RewardAdPlacement:
                        _ysTTRewardAd.ShowAD(unitID);
                        break;
                    case Uniform.InterteristalPlacement1:
                        _ysTTIntertAd.ShowAD(unitID);
                        break;
                    case Uniform.InterteristalPlacement2:
                        _ysTTFullAd.ShowAD(unitID);
                        break;
                    case Uniform.BannerAdPlacement:
                        _ysTTBannerAd.ShowAD(unitID);
                        break;
                }
            }
        });
    }

    /**
     * Returns whatever the chosen wrapper reports; the banner wrapper always answers true.
     */
    public boolean ADLoaded(String unitID) {
        Log.d(Uniform.Tag, "ADLoaded:" + unitID);
        // check whether the ad is loaded
        switch (unitID) {
            case Uniform.RewardAdPlacement:
                return _ysTTRewardAd.ADLoaded(unitID);
            case Uniform.InterteristalPlacement1:
                return _ysTTIntertAd.ADLoaded(unitID);
            case Uniform.InterteristalPlacement2:
                return _ysTTFullAd.ADLoaded(unitID);
            case Uniform.BannerAdPlacement:
                return _ysTTBannerAd.ADLoaded(unitID);
            // Unknown placement ids fall through to here, and the method reports false.
            default:
                break;
        }
        return false;
    }
}
