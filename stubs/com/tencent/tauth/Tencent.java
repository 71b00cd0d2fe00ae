// Stands in for the QQ open SDK's Tencent entry (not served);
// the session (openid, token, expiry) stays stored for the app between instances.
package com.tencent.tauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.connect.auth.QQAuth;

import java.util.Arrays;

public class Tencent {
    public final QQAuth qqAuth = new QQAuth();
    /** Where the session stays stored, so the next instance starts with an earlier login's session. */
    private SharedPreferences session;

    public static Tencent createInstance(String appId, Context context, String fileProviderAuthority) {
        Tencent tencent = new Tencent();
        tencent.session = context.getSharedPreferences("qq_open_sdk", Context.MODE_PRIVATE);
        tencent.qqAuth.token.openId = tencent.session.getString("openid", null);
        tencent.qqAuth.token.accessToken = tencent.session.getString("access_token", null);
        tencent.qqAuth.token.expiresAt = tencent.session.getLong("expires_at", 0);
        return tencent;
    }

    /** Reports a checked value (the SDK's statistics): logged here. */
    public static void reportValue(String name, boolean value) {
        Log.d("openSDK_LOG.Tencent", name + " = " + value);
    }

    /** Reports a call and its arguments (the SDK's statistics): logged here. */
    public static void reportCall(Object... args) {
        Log.d("openSDK_LOG.Tencent", Arrays.toString(args));
    }

    /** Sets the signed-in user's openid. */
    public void setOpenId(String openId) {
        qqAuth.token.openId = openId;
        session.edit().putString("openid", openId).apply();
    }

    /** Sets the access token and its lifetime in seconds. */
    public void setAccessToken(String accessToken, String expiresIn) {
        qqAuth.token.accessToken = accessToken;
        qqAuth.token.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        session.edit().putString("access_token", accessToken).putLong("expires_at", qqAuth.token.expiresAt).apply();
    }

    /** Lets go of this instance's session; the stored one stays for the next instance. */
    public void releaseResource() {
        qqAuth.token.accessToken = null;
    }
}
