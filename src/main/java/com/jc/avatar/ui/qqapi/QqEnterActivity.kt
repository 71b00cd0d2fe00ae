/*
 * Runs a QQ login through the Tencent Open SDK, with this activity acting as its own IUiListener.
 * onCreate creates the Tencent instance and records SSO support. If no valid session is stored, it
 * starts doLogin, in OEM mode when the APK comment carries a channelNo; otherwise it fetches user
 * info directly. The login result returns to onActivityResult, which picks the listener registered
 * for the request code, or falls back to this activity, and routes the intent by its key_action to
 * onComplete, onError or onCancel. tencent is set in onCreate and released in onDestroy.
 */
package com.jc.avatar.ui.qqapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONException
import org.json.JSONObject
import qqlogin.QqLoginCallback
import com.tencent.connect.UserInfo
import com.tencent.connect.auth.AuthAgent
import com.tencent.connect.common.UIListenerManager
import com.tencent.open.log.SLog
import com.tencent.open.utils.ApkExternalInfoTool
import com.tencent.open.utils.SystemUtils
import com.tencent.open.utils.Util
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * The caller learns the outcome through result codes: 1004 on error and 1005 on cancel. A
 * completed login, or a valid session stored from an earlier one, sets no result and goes on to
 * QqLoginCallback.
 */
class QqEnterActivity : BaseActivity(), IUiListener {
    /**
     * Set in onCreate; onComplete, the login calls and onDestroy all read it.
     */
    private lateinit var tencent: Tencent

    val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * The UiError's code and message are dropped; the caller only sees the result code.
     */
    override fun onError(uiError: UiError) {
        setResult(1004)
        finish()
    }

    override fun onCancel() {
        setResult(1005)
        finish()
    }

    /**
     * onActivityResult calls this with a JSONObject when it falls back to this activity as
     * listener. An empty JSONObject, as passed when no key_response is present, has no openid, so
     * getString throws and the activity ends with 1004. This method sets no result and does not
     * call finish.
     */
    override fun onComplete(response: Any) {
        // The cast throws if the response is not a JSONObject. A missing key throws JSONException,
        // which ends the activity as an error (1004).
        val json = response as JSONObject
        try {
            val openID = json.getString("openid")
            val accessToken = json.getString("access_token")
            // expires_in is read as a string because setAccessToken takes it in that form.
            val expires = json.getString("expires_in")

            // The openid and token are stored first, then read back through the session's token to
            // build the token passed on.
            tencent.setOpenId(openID)
            tencent.setAccessToken(accessToken, expires)
            SLog.i("openSDK_LOG.Tencent", "getQQToken()")
            Tencent.reportCall(
                "getQQToken"
            )
            val qqToken = tencent.qqAuth.token
            // QqLoginCallback gets this activity together with the raw openid and token read from
            // the response.
            UserInfo(qqToken).getUserInfo(QqLoginCallback(this, openID, accessToken))
        } catch (e: JSONException) {
            e.printStackTrace()
            onError(UiError(-4, "json error", "$response"))
        }
    }

    /**
     * Warnings are ignored; the activity stays open.
     */
    override fun onWarning(code: Int) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qq_enter)
        // Takes the app id, the application context and the file provider authority.
        val mTencent =
            Tencent.createInstance(
                "YOUR_QQ_APP_ID", applicationContext, "com.jc.avatar.fileprovider"
            )
        tencent = mTencent
        SLog.i("openSDK_LOG.Tencent", "isSupportSSOLogin()")
        // Support is true on a tablet and "com.tencent.minihd.qq" is installed. Otherwise it
        // is false only when all three packages are below 4.1, 1.1 and 4.0.0 respectively. The
        // flag is only recorded; login below runs either way.
        if (Util.isTablet(this) && SystemUtils.getAppVersionName(this, "com.tencent.minihd.qq") != null) {
            Tencent.reportValue("isSupportSSOLogin", true)
        } else {
            var support = true
            // For example, QQ 4.0, TIM 1.0 and QQ lite 3.9 are all below their limits, so support
            // becomes false. QQ 8.0 fails the first comparison, and support stays true.
            if (SystemUtils.compareVersion(
                    SystemUtils.getAppVersionName(
                        this,
                        "com.tencent.mobileqq"
                    ), "4.1"
                ) < 0 && SystemUtils.compareVersion(
                    SystemUtils.getAppVersionName(this, "com.tencent.tim"),
                    "1.1"
                ) < 0 && SystemUtils.compareVersion(
                    SystemUtils.getAppVersionName(this, "com.tencent.qqlite"),
                    "4.0.0"
                ) < 0
            ) {
                support = false
            }
            SLog.i("openSDK_LOG.Tencent", "isSupportSSOLogin() support=$support")
            Tencent.reportValue("isSupportSSOLogin", support)
        }
        // The session holds the token that is checked here, used for user info and used by
        // doLogin.
        val session = tencent.qqAuth
        SLog.i(
            "openSDK_LOG.QQAuth",
            java.lang.StringBuilder()
                .append("isSessionValid(), result = ")
                .append(if (session.token.isSessionValid()) "true" else "false")
                .toString()
        )
        // The validity check runs a second time; that second value is the one logged, reported and
        // used to choose the branch below.
        val isSessionValid = session.token.isSessionValid()
        SLog.i("openSDK_LOG.Tencent", "isSessionValid() isvalid =$isSessionValid")
        Tencent.reportValue("isSessionValid", isSessionValid)
        // Login is started only when there is no valid session; a valid one goes on to the user
        // info, as onComplete does.
        if (!isSessionValid) {
            SLog.i("openSDK_LOG.Tencent", "login() with activity, scope is get_user_info")
            Tencent.reportCall(
                "login_scope", "scope", "get_user_info"
            )

            SLog.i("openSDK_LOG.QQAuth", "login()")
            SLog.i("openSDK_LOG.QQAuth", "-->login activity: $this")

            try {
                // The installed APK is read to find a channelNo property stored in its comment.
                val apkPath = SystemUtils.getAppSourceDir(this)
                if (apkPath != null) {
                    val apkFile = File(apkPath)
                    // use closes the RandomAccessFile even when reading throws. Any throwable is
                    // caught below, and login then falls through to the non-OEM path.
                    val channelId: String? = RandomAccessFile(apkFile, "r").use { randomFile ->
                        val bytes = ApkExternalInfoTool.readComment(randomFile)
                        if (bytes != null) {
                            val info = ApkExternalInfoTool.ApkExternalInfo(null)
                            info.decode(bytes)
                            info.properties.getProperty("channelNo")
                        } else {
                            null
                        }
                    }
                    // TextUtils.isEmpty is true for both null and an empty string, so either case
                    // continues to the plain login.
                    if (!TextUtils.isEmpty(channelId)) {
                        SLog.i("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                        SLog.i("openSDK_LOG.QQAuth", "loginWithOEM")
                        // These AuthAgent values are static, so they stay in place for later
                        // logins in the same process; businessId is the literal text "null".
                        AuthAgent.isOemLogin = true
                        val channel = if (channelId == "") "null" else channelId
                        AuthAgent.installChannel = channel
                        AuthAgent.registerChannel = channel
                        AuthAgent.businessId = "null"
                        session.authAgent.doLogin(this, "get_user_info", this, false, null, false, null)
                        // Returning here keeps the plain doLogin below from running a second time.
                        return
                    }
                }
            } catch (e: Throwable) {
                SLog.e(
                    "openSDK_LOG.QQAuth",
                    "-->login get channel id exception.",
                    e
                )
            }
            SLog.d("openSDK_LOG.QQAuth", "-->login channelId is null ")
            // The static flag is reset so an earlier OEM login in this process does not carry
            // over.
            AuthAgent.isOemLogin = false
            // This activity is both the host and the listener; the requested scope is
            // get_user_info.
            session.authAgent.doLogin(this, "get_user_info", this, false, null, false, null)
        } else {
            // With a valid stored session, user info is requested right away, with no login
            // screen.
            UserInfo(session.token).getUserInfo(QqLoginCallback(this, session.token.openId, session.token.accessToken))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SLog.i(
            "openSDK_LOG.Tencent",
            java.lang.StringBuilder()
                .append("onActivityResultData() reqcode = ")
                .append(requestCode)
                .append(", resultcode = ")
                .append(resultCode)
                .append(", data = null ? ")
                .append(data == null)
                .append(", listener = null ? ")
                .append(false).toString()
        )
        Tencent.reportCall(
            "onActivityResultData",
            "requestCode",
            requestCode,
            "resultCode",
            resultCode
        )
        val uiListenerManager = UIListenerManager.getInstance()
        SLog.i(
            "openSDK_LOG.UIListenerManager",
            "onActivityResult req=$requestCode res=$resultCode"
        )
        // A request code with no known action yields a null listener.
        val action = SystemUtils.getActionFromRequestCode(requestCode)
        var listener: IUiListener?
        if (action == null) {
            SLog.w(
                "openSDK_LOG.UIListenerManager",
                "getListner action is null! rquestCode=$requestCode"
            )
            listener = null
        } else {
            listener = uiListenerManager.getListenerWithAction(action)
        }
        // Any request code without a listener falls back to this activity; the three codes listed
        // only add a warning log.
        if (listener == null) {
            if (11101 == requestCode) {
                SLog.w(
                    "openSDK_LOG.UIListenerManager",
                    "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            } else if (11105 == requestCode) {
                SLog.w(
                    "openSDK_LOG.UIListenerManager",
                    "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            } else if (11106 == requestCode) {
                SLog.w(
                    "openSDK_LOG.UIListenerManager",
                    "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            }
            listener = this
        }
        // -1 is Activity.RESULT_OK. Any other result code, including RESULT_CANCELED, goes to
        // onCancel, which gives 1005 when this activity is the listener.
        if (resultCode == -1) {
            if (data == null) {
                val msg = "onActivityResult intent data is null."
                // With RESULT_OK but no intent, the error code is -6.
                listener.onError(UiError(-6, msg, msg))
            } else {
                val key_action = data.getStringExtra("key_action")
                if ("action_login" == key_action) {
                    // A missing key_error_code defaults to 0 and is treated as success.
                    val errorCode: Int = data.getIntExtra("key_error_code", 0)
                    if (errorCode == 0) {
                        val response: String? = data.getStringExtra("key_response")
                        if (response != null) {
                            try {
                                val obj: JSONObject = Util.parseJson(response)
                                listener.onComplete(obj)
                            } catch (e: JSONException) {
                                listener.onError(UiError(-4, "服务器返回数据格式有误!", response))
                                SLog.e(
                                    "openSDK_LOG.UIListenerManager",
                                    "OpenUi, onActivityResult, json error",
                                    e
                                )
                            }
                        } else {
                            SLog.d(
                                "openSDK_LOG.UIListenerManager",
                                "OpenUi, onActivityResult, onComplete"
                            )
                            // With no response string, an empty object is passed on; onComplete
                            // here then ends with 1004 because openid is missing.
                            listener.onComplete(JSONObject())
                        }
                    } else {
                        SLog.w(
                            "openSDK_LOG.UIListenerManager",
                            "OpenUi, onActivityResult, onError = $errorCode"
                        )
                        val errorMessage: String? = data.getStringExtra("key_error_msg")
                        val detail: String? = data.getStringExtra("key_error_detail")
                        listener.onError(UiError(errorCode, errorMessage, detail))
                    }
                } else if ("action_share" == key_action) {
                    val results: String? = data.getStringExtra("result")
                    val response: String? = data.getStringExtra("response")
                    if ("cancel" == results) {
                        listener.onCancel()
                    } else if ("error" == results) {
                        listener.onError(UiError(-6, "unknown error", "$response"))
                    } else if ("complete" == results) {
                        try {
                            val jsonResponse: JSONObject =
                                JSONObject(response ?: "{\"ret\": 0}")
                            listener.onComplete(jsonResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onError(UiError(-4, "json error", "$response"))
                        }
                    }
                } else if ("action_request_avatar" == key_action || "action_request_dynamic_avatar" == key_action || "action_request_set_emotion" == key_action) {
                    val results: String? = data.getStringExtra("result")
                    val response: String? = data.getStringExtra("response")
                    if ("cancel" == results) {
                        listener.onCancel()
                    } else if ("error" == results) {
                        listener.onError(UiError(-6, "unknown error", "$response"))
                    } else if ("complete" == results) {
                        try {
                            val jsonResponse: JSONObject =
                                JSONObject(response ?: "{\"ret\": 0}")
                            listener.onComplete(jsonResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onError(UiError(-4, "json error", "$response"))
                        }
                    }
                } else {
                    val errorCode: Int = data.getIntExtra("key_error_code", 0)
                    if (errorCode == 0) {
                        val response: String? = data.getStringExtra("key_response")
                        if (response != null) {
                            val obj: JSONObject
                            try {
                                obj = Util.parseJson(response)
                                listener.onComplete(obj)
                            } catch (e: JSONException) {
                                listener.onError(UiError(-4, "服务器返回数据格式有误!", response))
                            }
                        } else {
                            listener.onComplete(JSONObject())
                        }
                    } else {
                        val errorMessage: String? = data.getStringExtra("key_error_msg")
                        val detail: String? = data.getStringExtra("key_error_detail")
                        listener.onError(UiError(errorCode, errorMessage, detail))
                    }
                }
            }
        } else {
            listener.onCancel()
        }
    }


    /**
     * Releases the Tencent instance created in onCreate; this assumes onCreate set tencent.
     */
    override fun onDestroy() {
        super.onDestroy()
        tencent.releaseResource()
    }
}
