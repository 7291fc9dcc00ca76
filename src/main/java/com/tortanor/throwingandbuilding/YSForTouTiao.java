/*
 * Sends one activation tracking request as soon as Init is called. It reads the device identifier
 * when the phone-state permission is not denied, MD5-hashes it and places the hash as the muid
 * parameter of a fixed URL template, alongside constant values. It then issues an asynchronous GET
 * through OkHttp, whose outcome is only logged.
 */
package com.tortanor.throwingandbuilding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class YSForTouTiao {
    Context context;

    public void Init(Context context) {
        this.context = context;
        ResponseTouTiao();
    }

    private String getIMEI(Context mContext) {
        // 没有读取手机状态权限时返回空字符串
        if (!checkSelfPermission(mContext, "android.permission.READ_PHONE_STATE")) {
            // Without the permission the id is "", and md5 maps that to "", so muid is sent empty.
            return "";
        }
        // 获取TelephonyManager，用于获取手机状态信息
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // 调用getDeviceId方法，返回手机IMEI号
        String imei = "";
        try {
            // If this throws, imei stays ""; if it returns null, md5 treats null as empty; either
            // way muid ends up "".
            imei = telephonyManager.getDeviceId();
            Log.d(Uniform.Tag,"IMEI:"+imei);
        } catch (Exception e) {
            Log.d(Uniform.Tag,"获取IMEI异常："+e);
        }
        return  imei;
    }

    static boolean checkSelfPermission(Context ctx, String permission) {
        int permissionState = ContextCompat.checkSelfPermission(ctx, permission);
        // Any state other than PERMISSION_DENIED is treated as granted.
        if (permissionState == PackageManager.PERMISSION_DENIED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Template with seven %s slots, filled in order by getUrl: callback, muid, os, source,
     * conv_time, event_type, signature.
     */
    String url = "http://ad.toutiao.com/track/activate/?callback=%s&muid=%s&os=%s&source=%s&conv_time=%s&event_type=%s&signature=%s";
    private String getUrl(String callback, String muid, String os, String source, String conv_time, String event_type, String signature) {
        String sRet = String.format(url, callback, muid, os, source, conv_time, event_type, signature);
        Log.d(Uniform.Tag, "URL:" + sRet);
        return sRet;
    }

    private void ResponseTouTiao() {
        // Only muid varies; os, conv_time and event_type are the literal text "0", and the other
        // parameters are fixed words.
        String sRet = getUrl("callback", MD5Utils.md5(getIMEI(context)), "0", "td", "0", "0", "signature");
        sendRequestWithOkHttp(sRet);
    }

    private void sendRequestWithOkHttp(String url) {
        // A new client is built on each call; enqueue returns at once, and the callbacks run later
        // on an OkHttp worker thread, not on the caller's thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(Uniform.Tag, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole response body into memory and closes it.
                Log.d(Uniform.Tag, "onResponse: " + response.body().string());
            }
        });

    }
}
