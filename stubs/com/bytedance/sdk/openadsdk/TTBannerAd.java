// Stand-in for the ad SDK com.bytedance.sdk.openadsdk: not the SDK itself. It contacts no ad
// service; it answers from this app alone, with only the members that the app calls.
// The banner is one plain grey view; tapping it stands for choosing a dislike reason.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTBannerAd {
    private final View bannerView;

    TTBannerAd(Context context) {
        bannerView = new View(context);
        bannerView.setBackgroundColor(Color.GRAY);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    public View getBannerView() {
        return bannerView;
    }

    /** One view, nothing to rotate. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    /** A tap is taken as the dislike choice, so no click is reported. */
    public void setBannerInteractionListener(AdInteractionListener listener) {
    }

    public void setShowDislikeIcon(final TTAdDislike.DislikeInteractionCallback callback) {
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSelected(0, "not interested");
            }
        });
    }
}
