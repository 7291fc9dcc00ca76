// Stand-in for the ad SDK com.bytedance.sdk.openadsdk: not the SDK itself. It contacts no ad
// service; it answers from this app alone, with only the members that the app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
