package login

import com.google.gson.annotations.SerializedName as b_2

/**
 * description: 登录返回的结果
 */

data class LoginResult(
    /**
     * 用户信息, 具体定义参见[UserInfo]
     */
    @field:b_2("info") val info: UserInfo,
    /**
     * 通讯密钥
     */
    @field:b_2("access_token") val accessToken: String,
    /**
     * 标记是否是新注册的用户, true表示在这次登录中有进行注册
     */
    @field:b_2("is_newUser") private val isNewUser: Boolean = false
) {
    /**
     * When no value is passed, id, sex and audioTime default to 0. Only nickname and headImgUrl
     * can be read outside the class.
     */
    data class UserInfo(
        @field:b_2("openid") private val openid: String,
        @field:b_2("app_openid") private val appOpenid: String,
        @field:b_2("app_code") private val appCode: String,
        @field:b_2("id") private val id: Long = 0,
        @field:b_2("nickname") val nickname: String, // 用户昵称
        @field:b_2("user_phone") private val userPhone: String,
        @field:b_2("headimgurl") val headImgUrl: String, // 用户头像
        @field:b_2("sex") private val sex: Int = 0, // 性别
        @field:b_2("audio_time") private val audioTime: Long = 0
    )

}
