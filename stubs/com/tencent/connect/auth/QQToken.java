// Stands in for the QQ open SDK's token (not served): the signed-in user's openid and access token.
package com.tencent.connect.auth;

public class QQToken {
    public String openId;
    public String accessToken;
    public long expiresAt;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Whether a token is held and has not expired. */
    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }
}
