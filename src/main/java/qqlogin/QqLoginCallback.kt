package qqlogin

import app.avatar.provider.DeviceInfoHolder
import app.network.ApiRegistry
import share.ShareCallback
import share.ShareError
import app.user.LiveEventHolder
import app.user.UserInfoStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.qqapi.QqEnterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginInfo
import org.json.JSONException
import org.json.JSONObject

class QqLoginCallback(private val activity: QqEnterActivity, private val openId:String, private val accessToken:String):ShareCallback {

    override fun onError(uiError: ShareError) {
        uiError.toString()
    }

    override fun onComplete(response: Any) {
        response.toString()
        // A missing key or malformed JSON throws here, outside the try below, so it reaches the
        // caller.
        val jsonObject=JSONObject(response.toString())
        val city = jsonObject.getString("city")
        val province= jsonObject.getString("province")
        val nickname= jsonObject.getString("nickname")
        val iconUrl= jsonObject.getString("figureurl_qq")
        val gender= jsonObject.getString("gender")
        // Any value other than "男", including empty, maps to 2.
        val sex=if (gender=="男") 1 else 2
        activity.scope.launch {
            withContext(Dispatchers.IO){
                try {
                    val loginInfo=LoginInfo(
                        icon = iconUrl,
                        nickName = nickname,
                        phoneBrand = GsonUtils.toJson(RomUtils.getRomInfo()),
                        phoneModel = "",
                        mobile = "",
                        channel = DeviceInfoHolder.channel,
                        openId = openId,
                        unionId = accessToken,
                        wechatOpenId = "",
                        sex = sex,
                        phoneDisplay = "",
                        city = city.toString(),
                        province = province.toString(),
                        deviceModel = RomUtils.getRomInfo().name,
                        loginType = "10002"
                    )
                    // Only JSONException is caught below; a network or other failure escapes the
                    // coroutine without posting a login result.
                    val data = ApiRegistry.userApi.loginWithQq(loginInfo)
                    data.toString()
                    UserInfoStore.saveUserInfo(data.info)
                    // This local shadows the constructor's accessToken; the server's token is what
                    // gets stored.
                    val accessToken = data.accessToken
                    val spUtils=SPUtils.getInstance()
                    spUtils.remove("user_token")
                    spUtils.put("user_token",accessToken)
                    // Login success is published before the activity closes.
                    LiveEventHolder.loginEvent.postValue(true)
                    activity.finish()
                }catch (e:JSONException){
                    LiveEventHolder.loginEvent.postValue(false)
                    activity.finish()
                }
            }
        }
    }

    override fun onWarning(type: Int) {
    }

    /**
     * Cancel posts no loginEvent, so observers get no result.
     */
    override fun onCancel() {
    }
}
