package app.user

/**
 * The WeChat user that loginUserByCode reads, with the access token it was read with. id and
 * audioTime are the backend's: null and 0 until it has answered.
 */
data class UserInfo(
    val id: Long?,
    val userFrom: String,
    val openId: String,
    val unionId: String,
    val nickname: String,
    val sex: Int,
    val province: String,
    val city: String,
    val country: String,
    val headImgUrl: String,
    val audioTime: Long,
    val accessToken: String,
)
