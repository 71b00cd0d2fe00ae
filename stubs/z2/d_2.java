// Stands in for the QQ open SDK's Tencent entry (not served), under the name the app's QqEnterActivity uses;
// the session (openid, token, expiry) stays stored for the app between instances.
package z2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;

public class d_2 {
    public final Auth a_4 = new Auth();
    /** Where the session stays stored, so the next instance starts with an earlier login's session. */
    private SharedPreferences session;

    public static d_2 e(String appId, Context context, String fileProviderAuthority) {
        d_2 tencent = new d_2();
        tencent.session = context.getSharedPreferences("qq_open_sdk", Context.MODE_PRIVATE);
        tencent.a_4.b.openId = tencent.session.getString("openid", null);
        tencent.a_4.b.accessToken = tencent.session.getString("access_token", null);
        tencent.a_4.b.expiresAt = tencent.session.getLong("expires_at", 0);
        return tencent;
    }

    /** Reports a checked value (the SDK's statistics): logged here. */
    public static void a(String name, boolean value) {
        Log.d("openSDK_LOG.Tencent", name + " = " + value);
    }

    /** Reports a call and its arguments (the SDK's statistics): logged here. */
    public static void b(Object... args) {
        Log.d("openSDK_LOG.Tencent", Arrays.toString(args));
    }

    /** Sets the signed-in user's openid. */
    public void j(String openId) {
        a_4.b.openId = openId;
        session.edit().putString("openid", openId).apply();
    }

    /** Sets the access token and its lifetime in seconds. */
    public void i(String accessToken, String expiresIn) {
        a_4.b.accessToken = accessToken;
        a_4.b.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        session.edit().putString("access_token", accessToken).putLong("expires_at", a_4.b.expiresAt).apply();
    }

    /** Lets go of this instance's session; the stored one stays for the next instance. */
    public void h() {
        a_4.b.accessToken = null;
    }
}
