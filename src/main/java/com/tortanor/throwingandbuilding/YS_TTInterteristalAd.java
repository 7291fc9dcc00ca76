/*
 * Loads and shows one interstitial ad at a time through the TTAdNative created in Init. LoadAD
 * builds an AdSlot and requests the ad asynchronously. The listener stores the returned ad in
 * _ttInteractionAd, which ADLoaded checks and ShowAD consumes. Init must run before LoadAD, since
 * every request goes through _ttAdNative. Load failures and dismissals are reported to
 * Tools.CallUnityFunc as a "placement|status" string.
 */
package com.tortanor.throwingandbuilding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

public class YS_TTInterteristalAd extends TTAd {
    /**
     * Null until a load callback delivers an ad, and null again after ShowAD, so each loaded ad is
     * shown at most once.
     */
    TTInteractionAd _ttInteractionAd;
    @Override
    public void Init(TTAdManager ttAdManager, Context context, Activity contextActivity) {
        super.Init(ttAdManager, context, contextActivity);
        // The loader is built from the inherited _activity rather than the context argument.
        _ttAdNative = ttAdManager.createAdNative(_activity);
    }
    @Override
    public void ShowAD(String codeID) {
        super.ShowAD(codeID);
        // With nothing loaded, the call does nothing and sends no status. Clearing the field after
        // showing keeps ADLoaded false until the next load finishes.
        if (_ttInteractionAd != null) {
            _ttInteractionAd.showInteractionAd(_activity);
            _ttInteractionAd = null;
        }
    }
    @Override
    public boolean ADLoaded(String codeID){
        // codeID is ignored; the result depends only on whether a loaded ad is waiting.
        return (_ttInteractionAd != null);
    }
    @Override
    public void LoadAD(String codeID) {
        super.LoadAD(codeID);
        loadInteractionAd(codeID);
    }
    void loadInteractionAd(String codeID) {
        // The ad arrives later on the listener, not as a return value, so ADLoaded stays false
        // until then.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID) //广告id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(800, 800) //期望的图片尺寸
                .build();
        //请求广告，调用插屏广告异步请求接口
        _ttAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failure is always reported for the first interstitial placement, whatever codeID
                // was requested.
                Tools.CallUnityFunc(Uniform.InterteristalPlacement1 + "|" + Uniform.AD_FAILED);
                TToast.show(_activity, "code: " + code + "  message: " + message);
            }
            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                //返回广告加载成功的ad
                Log.d(Uniform.Tag, "type:  " + ad.getInteractionType());
                _ttInteractionAd = ad;
                // The interaction listener is attached before the ad can be shown, so its
                // dismissal is reported.
                _ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {

                    }
                    @Override
                    public void onAdShow() {

                    }
                    @Override
                    public void onAdDismiss() {
                        // Of the three interaction callbacks, only dismissal is forwarded.
                        Tools.CallUnityFunc(Uniform.InterteristalPlacement1 + "|" + Uniform.AD_CLOSE);
                    }
                });
                // 4: 下载类广告
                if (_ttInteractionAd.getInteractionType() == 4) {
                    // This listener is attached only for download-type ads, and all its callbacks
                    // are empty.
                    _ttInteractionAd.setDownloadListener(new TTAppDownloadListener() {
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
            }
        });
    }
}
