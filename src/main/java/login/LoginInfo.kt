package login

import com.google.gson.annotations.SerializedName

/**
 * description: 登录响应的数据
 */

data class LoginInfo(
    @field:SerializedName("headimgurl") private val headImgUrl: String,
    @field:SerializedName("nickname") private val nickname: String,
    @Suppress("MemberVisibilityCanBePrivate")
    @field:SerializedName("device_info") private val deviceInfo: String?,
    @field:SerializedName("device_id") private val deviceId: String?,
    @field:SerializedName("imei") private val iMei: String?,
    @field:SerializedName("user_from") private val userFrom: String?,
    @field:SerializedName("openid") private val openid: String,
    @Suppress("MemberVisibilityCanBePrivate")
    @field:SerializedName("access_token") private val accessToken: String,
    @field:SerializedName("unionid") private val unionId: String,
    @field:SerializedName("sex") private val sex: Int,
    @field:SerializedName("language") private val language: String?,
    @field:SerializedName("city") private val city: String,
    @field:SerializedName("province") private val province: String,
    @field:SerializedName("device_brand") private val deviceBrand: String?,
    @field:SerializedName("app_code") private var appCode: String?
)
