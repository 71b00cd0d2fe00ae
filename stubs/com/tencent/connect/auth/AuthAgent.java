// Stands in for the QQ open SDK's login agent (not served): with no QQ app here, a login completes at once.
package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class AuthAgent {
    /** Whether the login goes the OEM way, with the channels below. */
    public static boolean isOemLogin;
    public static String registerChannel;
    public static String installChannel;
    public static String businessId;

    /**
     * Logs in for the scope and answers the listener on the main thread with openid, access_token
     * and expires_in. The openid stays the same for this install.
     */
    public void doLogin(Activity activity, String scope, IUiListener listener, boolean qrCode,
                        Object fragment, boolean forceQrCode, Object extra) {
        SharedPreferences preferences = activity.getSharedPreferences("qq_open_sdk", Context.MODE_PRIVATE);
        String openId = preferences.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString("openid", openId).apply();
        }
        JSONObject response;
        try {
            response = new JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", UUID.randomUUID().toString().replace("-", ""))
                    .put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
    }
}
