// Stands in for the QQ open SDK's token (not served): the signed-in user's openid and access token.
package z2;

public class Token {
    String openId;
    String accessToken;
    long expiresAt;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Whether a token is held and has not expired. */
    public boolean f() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }
}
