/*
 * Completes a QQ login once the QQ SDK returns the user's profile. It builds a login request from
 * that profile plus the openId and access token given at construction, sends it to the backend,
 * and stores the returned user and token. The outcome is published as true or false on
 * LiveEventHolder.successEvent. The hosting activity is finished right after either result is
 * posted.
 */
package qqlogin

import app.avatar.provider.DeviceInfoHolder
import app.network.ApiRegistry
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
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

class QqLoginCallback(private val activity: QqEnterActivity, private val openId:String, private val accessToken:String):IUiListener {

    override fun onError(uiError: UiError) {
        // A failed user-info call fails the login, as a failed login request does.
        LiveEventHolder.successEvent.postValue(false)
        activity.finish()
    }

    override fun onComplete(response: Any) {
        // An error answer (ret other than 0, e.g. an expired token) fails the login through
        // onError. A missing key or malformed JSON in another answer throws here, outside the try
        // below, so it reaches the caller.
        val jsonObject=JSONObject(response.toString())
        // For example, an answer with ret -1 becomes a UiError carrying -1 and the answer's msg,
        // and returns without reading any profile fields.
        if (jsonObject.optInt("ret") != 0) return onError(UiError(jsonObject.optInt("ret"), jsonObject.optString("msg"), response.toString()))
        val city = jsonObject.getString("city")
        val province= jsonObject.getString("province")
        val nickname= jsonObject.getString("nickname")
        val iconUrl= jsonObject.getString("figureurl_qq")
        val gender= jsonObject.getString("gender")
        // sex is 1 only for that exact gender string and 2 for every other value.
        val sex=if (gender=="男") 1 else 2
        // The request and the saves run on the IO dispatcher within the activity's scope, keeping
        // that work off the main thread.
        activity.scope.launch {
            withContext(Dispatchers.IO){
                try {
                    val loginInfo=LoginInfo(
                        headImgUrl = iconUrl,
                        nickname = nickname,
                        deviceInfo = GsonUtils.toJson(RomUtils.getRomInfo()),
                        deviceId = "",
                        iMei = "",
                        userFrom = DeviceInfoHolder.channel,
                        openid = openId,
                        accessToken = accessToken,
                        unionId = "",
                        sex = sex,
                        language = "",
                        city = city.toString(),
                        province = province.toString(),
                        deviceBrand = RomUtils.getRomInfo().name,
                        appCode = "10002"
                    )
                    // A network or backend failure posts a failed login result.
                    val data = ApiRegistry.loginApi.loginWithQq(loginInfo)
                    UserInfoStore.saveUserInfo(data.info)
                    // This local shadows the constructor's QQ access token; from here on,
                    // accessToken is the backend's token.
                    val accessToken = data.accessToken
                    val spUtils=SPUtils.getInstance()
                    spUtils.remove("user_token")
                    spUtils.put("user_token",accessToken)
                    // Success is posted only after the user info and token are saved, so observers
                    // reacting to it find both already stored.
                    LiveEventHolder.successEvent.postValue(true)
                    activity.finish()
                }catch (e:Exception){
                    LiveEventHolder.successEvent.postValue(false)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Warnings and cancellation post no result and leave the activity open.
     */
    override fun onWarning(type: Int) {
    }

    override fun onCancel() {
    }
}
