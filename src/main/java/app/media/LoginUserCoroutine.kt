package app.media

import app.media.WeixinUtils.AccessTokenResponse
import app.net.AppEnv
import app.user.UserInfo
import i4.z_2
import org.json.JSONObject

fun loginUserByCode(code: String): UserInfo {
    // 1 获取access_token
    val urlRequest = String.format(
        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
        "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET", code
    )
    val requestBuilder = z_2.a()
    requestBuilder.g(urlRequest)
    val requestUrl = requestBuilder.b()
    val accessTokenResponse = AppEnv.httpClient.value.a(requestUrl).execute()
    if (!accessTokenResponse.d()) throw RuntimeException("请求微信接口失败[获取access_token]")
    val accessTokenJson = accessTokenResponse.g?.string() ?: ""
    val blob1 = JSONObject(accessTokenJson)
    if (blob1.has("errcode")) throw RuntimeException("请求微信接口失败[获取access_token]: $accessTokenJson")
    val accessToken = AccessTokenResponse(blob1)
    // 2 获取用户信息
    // 请求数据：https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
    val userInfoUrl = String.format(
        "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
        accessToken.accessToken, accessToken.openId
    )
    val userInfoBuilder = z_2.a()
    userInfoBuilder.g(userInfoUrl)
    val userInfoRequest = userInfoBuilder.b()
    val userInfoResponse = AppEnv.httpClient.value.a(userInfoRequest).execute()
    if (!userInfoResponse.d()) throw RuntimeException("请求微信接口失败[获取用户信息]")
    val userInfoJson = userInfoResponse.g?.string() ?: ""
    val blob2 = JSONObject(userInfoJson)
    return UserInfo(null, "weixin", blob2.optString("openid"),
        blob2.optString("unionid"), blob2.optString("nickname"), blob2.optInt("sex"),
        blob2.optString("province"), blob2.optString("city"), blob2.optString("country"),
        blob2.optString("headimgurl"), 0, accessToken.accessToken)
}
