/*
 * Holds the shared IWXAPI handle and parses the token-exchange JSON into openId and accessToken.
 */
package app.media

import com.tencent.mm.opensdk.openapi.IWXAPI
import org.json.JSONObject

object WeixinUtils {
    /**
     * This must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api : IWXAPI

    class AccessTokenResponse {
        /**
         * 用户唯一标识
         */
        val openId: String
        /**
         * 接口调用凭证
         */
        val accessToken: String

        constructor(json: JSONObject) {
            openId = json.getString("openid")
            accessToken = json.getString("access_token")
            val refreshToken = json.getString("refresh_token")
            val scope = json.getString("scope")

            // unionid is optional here, unlike the four keys read above.
            if (json.has("unionid")) {
                val unionId = json.getString("unionid")
            }
        }
    }

}
