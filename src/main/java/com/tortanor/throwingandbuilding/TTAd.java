/*
 * Base ad wrapper whose methods do nothing by default; subclasses override the ones they support
 * and set _ttAdNative in their own Init.
 */
package com.tortanor.throwingandbuilding;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class TTAd {
    protected TTAdNative _ttAdNative;
    protected Activity _activity;

    /**
     * Only records the activity, so subclasses call this before they use _activity.
     */
    public void Init(TTAdManager ttManager, Context ctx, Activity mainAct) {
        _activity = mainAct;
    }

    public void ShowAD(String unitID) {

    }

    public void LoadAD(String unitID) {

    }

    public boolean ADLoaded(String unitID) {
        // Formats that do not override this always report not loaded.
        return false;
    }
}
