// Stands in for the QQ open SDK's auth session (not served): the token and the login. With no QQ app here, a login completes at once.
package z2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import share.ShareCallback;

public class Auth {
    public final Token b = new Token();
    public final Agent a_4 = new Agent();

    public static class Agent {
        /**
         * Logs in for the scope and answers the listener on the main thread with openid, access_token
         * and expires_in. The openid stays the same for this install.
         */
        public void f(Activity activity, String scope, ShareCallback listener, boolean qrCode,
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
}
