// Stand-in for the ad SDK com.bytedance.sdk.openadsdk: not the SDK itself. It contacts no ad
// service; it answers from this app alone, with only the members that the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
