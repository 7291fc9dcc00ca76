/*
 * Full-screen video wrapper that holds at most one loaded ad, in _ttFullVideoAd. LoadAD requests
 * an ad and stores it when it arrives, and ADLoaded reports whether one is held. ShowAD presents
 * the ad and clears the field, so each load allows one show. Load failures and ad closes are
 * reported to the game through Tools.CallUnityFunc.
 */
package com.tortanor.throwingandbuilding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class YS_TTFullScreenVideoAd extends TTAd {
    TTFullScreenVideoAd _ttFullVideoAd;

    @Override
    public void Init(TTAdManager ttManager, Context ctx, Activity mainAct) {
        super.Init(ttManager, ctx, mainAct);
        // Uses the ctx argument, which MainActivity passes as the application context, not the
        // activity.
        _ttAdNative = ttManager.createAdNative(ctx);
    }

    @Override
    public void ShowAD(String unitID) {
        super.ShowAD(unitID);
        // Clearing the field right after showing consumes the ad, so a second ShowAD without a new
        // LoadAD only logs.
        if (_ttFullVideoAd != null) {
            _ttFullVideoAd.showFullScreenVideoAd(_activity);
            _ttFullVideoAd = null;
        } else {
            Log.d(Uniform.Tag,"请先加载广告");
        }
    }

    @Override
    public boolean ADLoaded(String unitID) {
        // True from the moment the ad object arrives, which happens before onFullScreenVideoCached
        // fires.
        return _ttFullVideoAd != null;
    }

    @Override
    public void LoadAD(String unitID) {
        super.LoadAD(unitID);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(unitID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                // 方向
                .setOrientation(1)
                .build();

        _ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(Uniform.Tag, "视频加载错误:" + message);
                // The message always carries the second interstitial placement with code 1, giving
                // "920588119|1", whatever id was requested.
                Tools.CallUnityFunc(Uniform.InterteristalPlacement2 + "|" + Uniform.AD_FAILED);
                TToast.show(_activity, "视频加载错误");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(Uniform.Tag, "FullVideoAd loaded");
                // Stored before the listener is attached; a later load overwrites any ad that has
                // not yet been shown.
                _ttFullVideoAd = ad;
                _ttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(Uniform.Tag, "FullVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(Uniform.Tag, "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(Uniform.Tag, "FullVideoAd close");
                        // Sends "920588119|6"; of the interaction events only close reaches the
                        // game, and the others are only logged.
                        Tools.CallUnityFunc(Uniform.InterteristalPlacement2 + "|" + Uniform.AD_CLOSE);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(Uniform.Tag, "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(Uniform.Tag, "FullVideoAd skipped");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // Only logged; ADLoaded has already been answering true since the ad object
                // arrived.
                Log.d(Uniform.Tag, "FullVideoAd video cached");
            }
        });
    }

}
