/*
 * Loads and shows one rewarded video at a time through a TTAdNative built in Init from the context
 * argument. LoadAD describes a portrait slot with fixed reward and user values, then requests it
 * asynchronously. The load callback stores the ad in _ttRewardVideoAd and attaches its interaction
 * and download listeners. ADLoaded reports whether that field is set, and ShowAD consumes it, so
 * each loaded video plays at most once. Load errors and the closing of a shown video are reported
 * to Tools.CallUnityFunc as a "placement|status" string.
 */
package com.tortanor.throwingandbuilding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class YS_TTRewardVideoAd extends TTAd {
    /**
     * Null until onRewardVideoAdLoad runs, and null again once ShowAD has handed the ad to the
     * activity.
     */
    TTRewardVideoAd _ttRewardVideoAd;

    @Override
    public void Init(TTAdManager ttAdManager, Context context, Activity contextActivity) {
        super.Init(ttAdManager, context, contextActivity);
        // Unlike the interstitial, this loader is created from the context parameter, not the
        // inherited activity.
        _ttAdNative = ttAdManager.createAdNative(context);
    }
    @Override
    public void ShowAD(String codeID) {
        super.ShowAD(codeID);
        // Without a loaded ad, only a log line is written and no status is sent, so the caller
        // gets no reply.
        if (_ttRewardVideoAd != null) {
            _ttRewardVideoAd.showRewardVideoAd(_activity);
            _ttRewardVideoAd = null;
        } else {
            Log.d(Uniform.Tag, "请先加载广告");
        }
        Log.d(Uniform.Tag, "ShowAD");
    }
    @Override
    public boolean ADLoaded(String codeID){
        // codeID is not consulted; the result depends only on the stored ad.
        Log.d(Uniform.Tag, "ADLoaded::" + (_ttRewardVideoAd != null));
        return (_ttRewardVideoAd != null);
    }
    @Override
    public void LoadAD(String codeID){
        super.LoadAD(codeID);
        // The reward name, amount and user ID are constants, so every request carries the same
        // values whatever codeID is passed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID) //广告id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("YSApp") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YS010")//用户id
                .setOrientation(1) //期望视频的播放方向（竖屏）
                .build();
        // 请求激励视频广告
        _ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(Uniform.Tag, "视频加载错误, code:" + code + ",message:" + message);
                // Failure is reported for the reward placement with a toast, and any previously
                // loaded ad is left in place.
                Tools.CallUnityFunc(Uniform.RewardAdPlacement + "|" + Uniform.AD_FAILED);
                TToast.show(_activity, "视频加载错误");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(Uniform.Tag, "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // This assignment is what makes ADLoaded true. onRewardVideoCached may fire
                // separately but only logs.
                _ttRewardVideoAd = ad;
                Log.d(Uniform.Tag, "rewardVideoAd loaded:::::" + (_ttRewardVideoAd != null));
                _ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(Uniform.Tag, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(Uniform.Tag, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(Uniform.Tag, "rewardVideoAd close");
                        // The reward status is sent on close, whatever onRewardVerify reported and
                        // whether or not onVideoComplete fired.
                        Tools.CallUnityFunc(Uniform.RewardAdPlacement + "|" + Uniform.AD_REWARD);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(Uniform.Tag, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        TToast.show(_activity, "视频错误");
                    }

                    //奖励验证回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // The verification result is only logged and plays no part in deciding the
                        // reward.
                        Log.d(Uniform.Tag, "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }
                });
                // This download listener is attached for every ad type, unlike the interstitial's
                // type check, and all its callbacks are empty.
                _ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }
                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }
                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }
        });

    }
}
