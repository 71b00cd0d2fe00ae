// Stands in for the QQ open SDK's user info (not served).
package com.tencent.connect;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    private final QQToken token;

    public UserInfo(QQToken token) {
        this.token = token;
    }

    /** get_user_info: answers the listener on the main thread with the signed-in user's profile. */
    public void getUserInfo(IUiListener listener) {
        String openId = String.valueOf(token.getOpenId());
        JSONObject info;
        try {
            info = new JSONObject().put("ret", 0)
                    .put("nickname", "QQ" + openId.substring(Math.max(0, openId.length() - 6)))
                    .put("gender", "男").put("province", "").put("city", "").put("figureurl_qq", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(info));
    }
}
