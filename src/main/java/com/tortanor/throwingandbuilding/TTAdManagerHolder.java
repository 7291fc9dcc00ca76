/*
 * Starts the ad SDK with a configuration that carries only the app id from Uniform; it must run
 * once, before any ad object is made.
 */
package com.tortanor.throwingandbuilding;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets the ad SDK up for this app; TTAdSdk.getAdManager() answers only after init.
 */
public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Uniform.AppId)
                .build());
    }
}
