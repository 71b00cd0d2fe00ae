package login

import com.google.gson.annotations.SerializedName as b_2

/**
 * description: 登录响应的数据
 */

data class LoginInfo(
    @field:b_2("headimgurl") private val headImgUrl: String,
    @field:b_2("nickname") private val nickname: String,
    @Suppress("MemberVisibilityCanBePrivate")
    @field:b_2("device_info") private val deviceInfo: String?,
    @field:b_2("device_id") private val deviceId: String?,
    @field:b_2("imei") private val iMei: String?,
    @field:b_2("user_from") private val userFrom: String?,
    @field:b_2("openid") private val openid: String,
    @Suppress("MemberVisibilityCanBePrivate")
    @field:b_2("access_token") private val accessToken: String,
    @field:b_2("unionid") private val unionId: String,
    @field:b_2("sex") private val sex: Int,
    @field:b_2("language") private val language: String?,
    @field:b_2("city") private val city: String,
    @field:b_2("province") private val province: String,
    @field:b_2("device_brand") private val deviceBrand: String?,
    @field:b_2("app_code") private var appCode: String?
)
