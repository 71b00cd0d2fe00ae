/*
 * Signs in a user with a WeChat OAuth code in two blocking HTTP steps. It first exchanges the code
 * for an access token and openid, then fetches the profile with them. Each step throws
 * RuntimeException if the HTTP status is not successful, or if the JSON body contains errcode even
 * under a successful status. The profile fields and the access token are copied into a UserInfo.
 * Because execute() blocks, the function has to run off the Android main thread.
 */
package app.media

import app.media.WeixinUtils.AccessTokenResponse
import app.network.ApiRegistry
import app.user.UserInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

// WeChat answers plain JSON, so its calls go through a client without AuthInterceptor.
private val httpClient = lazy { OkHttpClient() }

fun loginUserByCode(code: String): UserInfo {
    // 1 获取access_token
    val urlRequest = String.format(
        "%s/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
        ApiRegistry.WEIXIN_HOST, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET", code
    )
    val requestBuilder = Request.Builder()
    requestBuilder.url(urlRequest)
    val accessTokenRequest = requestBuilder.build()
    // execute() runs the request synchronously and returns only after the full response is
    // available.
    val accessTokenResponse = httpClient.value.newCall(accessTokenRequest).execute()
    if (!accessTokenResponse.isSuccessful) throw RuntimeException("请求微信接口失败[获取access_token]")
    // A missing body becomes an empty string, and JSONObject then throws JSONException for it.
    val accessTokenJson = accessTokenResponse.body?.string() ?: ""
    val accessTokenObject = JSONObject(accessTokenJson)
    if (accessTokenObject.has("errcode")) throw RuntimeException("请求微信接口失败[获取access_token]: $accessTokenJson")
    // Construction requires openid, access_token, refresh_token and scope to be present; otherwise
    // getString throws JSONException.
    val accessToken = AccessTokenResponse(accessTokenObject)
    // 2 获取用户信息
    // 请求数据：https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
    val userInfoUrl = String.format(
        "%s/sns/userinfo?access_token=%s&openid=%s",
        ApiRegistry.WEIXIN_HOST, accessToken.accessToken, accessToken.openId
    )
    val userInfoBuilder = Request.Builder()
    userInfoBuilder.url(userInfoUrl)
    val userInfoRequest = userInfoBuilder.build()
    val userInfoResponse = httpClient.value.newCall(userInfoRequest).execute()
    if (!userInfoResponse.isSuccessful) throw RuntimeException("请求微信接口失败[获取用户信息]")
    val userInfoJson = userInfoResponse.body?.string() ?: ""
    val userInfoObject = JSONObject(userInfoJson)
    if (userInfoObject.has("errcode")) throw RuntimeException("请求微信接口失败[获取用户信息]: $userInfoJson")
    // optString yields an empty string and optInt yields 0 for any missing profile field, so
    // absent fields do not throw here.
    return UserInfo(null, "weixin", userInfoObject.optString("openid"),
        userInfoObject.optString("unionid"), userInfoObject.optString("nickname"), userInfoObject.optInt("sex"),
        userInfoObject.optString("province"), userInfoObject.optString("city"), userInfoObject.optString("country"),
        userInfoObject.optString("headimgurl"), 0, accessToken.accessToken)
}
