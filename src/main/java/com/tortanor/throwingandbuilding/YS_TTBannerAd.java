/*
 * Banner wrapper that keeps one fixed-size container pinned to the bottom centre of the activity
 * and fills it with whatever banner the SDK returns. There is no separate load step: each ShowAD
 * issues a fresh request, and the result replaces the container's contents. Load errors and a
 * dislike choice empty the container. ADLoaded always answers true, so callers can show at any
 * time.
 */
package com.tortanor.throwingandbuilding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

public class YS_TTBannerAd extends TTAd {
    private FrameLayout _bannerContainer;

    @Override
    public void Init(TTAdManager ttManager, Context ctx, Activity mainAct) {
        super.Init(ttManager, ctx, mainAct);
        // Built from the activity rather than from the ctx argument.
        _ttAdNative = ttManager.createAdNative(_activity);
        // Creation is posted to the UI thread, so _bannerContainer stays null until that Runnable
        // runs; the load callbacks use it only afterwards.
        CreateContainer();
    }

    void CreateContainer() {
        // 动态创建一个FrameLayout布局
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sizes are in pixels, 960 wide by 150 high, matching the image size requested in
                // loadBannerAd.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(960,150);
                //Banner广告容器
                _bannerContainer = new FrameLayout(_activity);
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;//悬浮在底部居中
                // addContentView layers the container over the existing content instead of
                // replacing it.
                _activity.addContentView(_bannerContainer, params);
            }
        });
    }

    @Override
    public void ShowAD(String unitID) {
        super.ShowAD(unitID);
        // Each call requests a new banner, and every response that arrives swaps out the one
        // currently shown.
        loadBannerAd(unitID);
    }

    void loadBannerAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(960, 150)
                .build();
        //调用广告请求接口
        _ttAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int i, String message) {
                // Emptying the container means a failed request also removes any banner shown
                // earlier.
                TToast.show(_activity, "load error : " + i + ", " + message);
                _bannerContainer.removeAllViews();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                Log.d(Uniform.Tag, "onBannerAdLoad :---" + (ad != null));
                if (ad == null) {
                    return;
                }
                View bannerView = ad.getBannerView();
                // A null ad or null view returns early and leaves the current container content in
                // place.
                if (bannerView == null) {
                    return;
                }
                // The carousel interval set next is 30 * 1000 = 30000 ms.
                Log.d(Uniform.Tag, "bannerView :---" + (bannerView != null));
                //设置轮播间隔
                ad.setSlideIntervalTime(30 * 1000);
                // The previous banner is removed first, so the container holds at most one view.
                _bannerContainer.removeAllViews();
                _bannerContainer.addView(bannerView);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(Uniform.Tag,"广告展示");
                    }
                });
                //在banner中显示dislike icon
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        //用户选择不喜欢原因后，移除广告展示
                        _bannerContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    public boolean ADLoaded(String unitID) {
        // Reports ready unconditionally, since ShowAD does its own loading.
        return true;
    }
}
