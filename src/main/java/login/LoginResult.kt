/*
 * Gson-mapped login response holding the user's profile, the access token and a new-user flag;
 * JSON keys come from the SerializedName annotations, not the property names.
 */
package login

import com.google.gson.annotations.SerializedName

/**
 * description: 登录返回的结果
 */

data class LoginResult(
    /**
     * 用户信息, 具体定义参见[UserInfo]
     */
    @field:SerializedName("info") val info: UserInfo,
    /**
     * 通讯密钥
     */
    @field:SerializedName("access_token") val accessToken: String,
    /**
     * 标记是否是新注册的用户, true表示在这次登录中有进行注册
     */
    @field:SerializedName("is_newUser") private val isNewUser: Boolean = false
) {
    /**
     * Nested profile record; only nickname and headImgUrl are public, and the rest are private, so
     * outside code sees them only through generated members such as toString and equals.
     */
    data class UserInfo(
        @field:SerializedName("openid") private val openid: String,
        @field:SerializedName("app_openid") private val appOpenid: String,
        @field:SerializedName("app_code") private val appCode: String,
        @field:SerializedName("id") private val id: Long = 0,
        @field:SerializedName("nickname") val nickname: String, // 用户昵称
        @field:SerializedName("user_phone") private val userPhone: String,
        @field:SerializedName("headimgurl") val headImgUrl: String, // 用户头像
        @field:SerializedName("sex") private val sex: Int = 0, // 性别
        @field:SerializedName("audio_time") private val audioTime: Long = 0
    )

}
