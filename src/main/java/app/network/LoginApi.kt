/*
 * Posts a LoginInfo body for WeChat or QQ sign-in; both relative paths are appended to the base
 * URL.
 */
package app.network

import login.LoginInfo
import login.LoginResult
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi{
    @POST("api/Account/WxLogin")
    suspend fun loginWithWechat(@Body loginInfo: LoginInfo):LoginResult

    @POST("api/Account/QQLogin")
    suspend fun loginWithQq(@Body loginInfo: LoginInfo):LoginResult
}
