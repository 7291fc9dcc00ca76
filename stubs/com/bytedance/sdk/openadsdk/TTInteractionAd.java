// Stand-in for the ad SDK com.bytedance.sdk.openadsdk: not the SDK itself. It contacts no ad
// service; it answers from this app alone, with only the members that the app calls.
// Showing displays nothing: it reports the show, then the dismiss.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTInteractionAd {
    /** These ads open no download (type 4 would be a download ad). */
    static final int INTERACTION_TYPE_BROWSER = 2;

    private AdInteractionListener listener;

    TTInteractionAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Nothing is downloaded here, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Both callbacks run before this returns; the real SDK reports the dismiss only when the
     * player closes the ad.
     */
    public void showInteractionAd(Activity activity) {
        listener.onAdShow();
        listener.onAdDismiss();
    }
}
