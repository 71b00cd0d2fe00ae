// Stands in for the QQ open SDK's Tencent entry (not served), under the name the app's QqEnterActivity uses.
package z2;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class d_2 {
    public final Auth a_4 = new Auth();

    public static d_2 e(String appId, Context context, String fileProviderAuthority) {
        return new d_2();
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
    }

    /** Sets the access token and its lifetime in seconds. */
    public void i(String accessToken, String expiresIn) {
        a_4.b.accessToken = accessToken;
        a_4.b.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    /** Lets go of the session. */
    public void h() {
        a_4.b.accessToken = null;
    }
}
