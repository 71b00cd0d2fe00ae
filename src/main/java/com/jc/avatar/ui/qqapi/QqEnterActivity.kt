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
import share.ShareCallback
import share.ShareError
import w2.a
import x2.h_2
import x2.j_2
import z2.d_2

/**
 * The caller learns the outcome through result codes: 1004 on error and 1005 on cancel. A
 * completed login, or a valid session stored from an earlier one, sets no result and goes on to
 * QqLoginCallback.
 */
class QqEnterActivity : BaseActivity(), ShareCallback {
    private lateinit var tencent: d_2

    val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onError(uiError: ShareError) {
        uiError.toString()
        setResult(1004)
        finish()
    }

    override fun onCancel() {
        setResult(1005)
        finish()
    }

    override fun onComplete(response: Any) {
        response.toString()
        // The cast throws if the response is not a JSONObject. A missing key throws JSONException,
        // which ends the activity as an error (1004).
        val json = response as JSONObject
        try {
            val openID = json.getString("openid")
            val accessToken = json.getString("access_token")
            val expires = json.getString("expires_in")

            // The openid and token are stored first, then read back through a_4.b to build the
            // token passed on.
            tencent.j(openID)
            tencent.i(accessToken, expires)
            a.f("openSDK_LOG.Tencent", "getQQToken()")
            d_2.b(
                "getQQToken"
            )
            val qqToken = tencent.a_4.b
            o2.a(qqToken).f(QqLoginCallback(this, openID, accessToken))
        } catch (e: JSONException) {
            e.printStackTrace()
            onError(ShareError(-4, "json error", "$response"))
        }
    }

    override fun onWarning(code: Int) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qq_enter)
        val mTencent =
            d_2.e(
                "YOUR_QQ_APP_ID", applicationContext, "com.jc.avatar.fileprovider"
            )
        tencent = mTencent
        a.f("openSDK_LOG.Tencent", "isSupportSSOLogin()")
        // Support is true when j_2.v passes and "com.tencent.minihd.qq" is installed. Otherwise it
        // is false only when all three packages are below 4.1, 1.1 and 4.0.0 respectively. The
        // flag is only recorded; login below runs either way.
        if (j_2.v(this) && h_2.e(this, "com.tencent.minihd.qq") != null) {
            d_2.a("isSupportSSOLogin", true)
        } else {
            var support = true
            if (h_2.a(
                    h_2.e(
                        this,
                        "com.tencent.mobileqq"
                    ), "4.1"
                ) < 0 && h_2.a(
                    h_2.e(this, "com.tencent.tim"),
                    "1.1"
                ) < 0 && h_2.a(
                    h_2.e(this, "com.tencent.qqlite"),
                    "4.0.0"
                ) < 0
            ) {
                support = false
            }
            a.f("openSDK_LOG.Tencent", "isSupportSSOLogin() support=$support")
            d_2.a("isSupportSSOLogin", support)
        }
        val session = tencent.a_4
        a.f(
            "openSDK_LOG.QQAuth",
            java.lang.StringBuilder()
                .append("isSessionValid(), result = ")
                .append(if (session.b.f()) "true" else "false")
                .toString()
        )
        val isSessionValid = session.b.f()
        a.f("openSDK_LOG.Tencent", "isSessionValid() isvalid =$isSessionValid")
        d_2.a("isSessionValid", isSessionValid)
        // Login is started only when there is no valid session; a valid one goes on to the user
        // info, as onComplete does.
        if (!isSessionValid) {
            a.f("openSDK_LOG.Tencent", "login() with activity, scope is get_user_info")
            d_2.b(
                "login_scope", "scope", "get_user_info"
            )

            a.f("openSDK_LOG.QQAuth", "login()")
            a.f("openSDK_LOG.QQAuth", "-->login activity: $this")

            try {
                // The channel number is read from the installed APK. If it is found, login uses
                // the OEM path. Any failure while reading is logged and falls through to the plain
                // login.
                val apkPath = h_2.d(this)
                if (apkPath != null) {
                    val apkFile = File(apkPath)
                    val channelId: String? = RandomAccessFile(apkFile, "r").use { randomFile ->
                        val bytes = x2.b_2.a(randomFile)
                        if (bytes != null) {
                            val info = x2.b_2.b_3(null)
                            info.a(bytes)
                            info.a.getProperty("channelNo")
                        } else {
                            null
                        }
                    }
                    if (!TextUtils.isEmpty(channelId)) {
                        a.h("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                        a.f("openSDK_LOG.QQAuth", "loginWithOEM")
                        s2.a.e = true
                        val channel = if (channelId == "") "null" else channelId
                        s2.a.c_3 = channel
                        s2.a.b = channel
                        s2.a.d = "null"
                        session.a_4.f(this, "get_user_info", this, false, null, false, null)
                        // Returning here keeps the login below from starting a second time.
                        return
                    }
                }
            } catch (e: Throwable) {
                a.d(
                    "openSDK_LOG.QQAuth",
                    "-->login get channel id exception.",
                    e
                )
            }
            a.b("openSDK_LOG.QQAuth", "-->login channelId is null ")
            s2.a.e = false
            session.a_4.f(this, "get_user_info", this, false, null, false, null)
        } else {
            o2.a(session.b).f(QqLoginCallback(this, session.b.openId, session.b.accessToken))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        a.f(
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
        d_2.b(
            "onActivityResultData",
            "requestCode",
            requestCode,
            "resultCode",
            resultCode
        )
        val uiListenerManager = s2.c.a()
        a.f(
            "openSDK_LOG.UIListenerManager",
            "onActivityResult req=$requestCode res=$resultCode"
        )
        // An unknown request code or an unregistered action falls back to this activity as
        // listener, so every path below has a callback.
        val action = h_2.c(requestCode)
        var listener: ShareCallback?
        if (action == null) {
            a.c(
                "openSDK_LOG.UIListenerManager",
                "getListner action is null! rquestCode=$requestCode"
            )
            listener = null
        } else {
            listener = uiListenerManager.b(action)
        }
        if (listener == null) {
            // For these codes the listener cannot be rebuilt. The case is only logged.
            if (11101 == requestCode) {
                a.c(
                    "openSDK_LOG.UIListenerManager",
                    "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            } else if (11105 == requestCode) {
                a.c(
                    "openSDK_LOG.UIListenerManager",
                    "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            } else if (11106 == requestCode) {
                a.c(
                    "openSDK_LOG.UIListenerManager",
                    "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在"
                )
            }
            listener = this
        }
        // -1 is Activity.RESULT_OK. Every other result code is reported as a cancel.
        if (resultCode == -1) {
            if (data == null) {
                val msg = "onActivityResult intent data is null."
                // An OK result without an intent is reported as error -6.
                listener.onError(ShareError(-6, msg, msg))
            } else {
                val key_action = data.getStringExtra("key_action")
                if ("action_login" == key_action) {
                    // A missing error code reads as 0, meaning success. A missing key_response
                    // completes with an empty JSONObject.
                    val errorCode: Int = data.getIntExtra("key_error_code", 0)
                    if (errorCode == 0) {
                        val response: String? = data.getStringExtra("key_response")
                        if (response != null) {
                            try {
                                val obj: JSONObject = j_2.x(response)
                                listener.onComplete(obj)
                            } catch (e: JSONException) {
                                // A response that will not parse is reported as -4, with the raw
                                // text as detail.
                                listener.onError(ShareError(-4, "服务器返回数据格式有误!", response))
                                a.d(
                                    "openSDK_LOG.UIListenerManager",
                                    "OpenUi, onActivityResult, json error",
                                    e
                                )
                            }
                        } else {
                            a.b(
                                "openSDK_LOG.UIListenerManager",
                                "OpenUi, onActivityResult, onComplete"
                            )
                            listener.onComplete(JSONObject())
                        }
                    } else {
                        a.c(
                            "openSDK_LOG.UIListenerManager",
                            "OpenUi, onActivityResult, onError = $errorCode"
                        )
                        val errorMessage: String? = data.getStringExtra("key_error_msg")
                        val detail: String? = data.getStringExtra("key_error_detail")
                        listener.onError(ShareError(errorCode, errorMessage, detail))
                    }
                } else if ("action_share" == key_action) {
                    val results: String? = data.getStringExtra("result")
                    val response: String? = data.getStringExtra("response")
                    // Share results come as "result" strings. A value other than cancel, error or
                    // complete delivers no callback. A complete result with no response is treated
                    // as {"ret": 0}.
                    if ("cancel" == results) {
                        listener.onCancel()
                    } else if ("error" == results) {
                        listener.onError(ShareError(-6, "unknown error", "$response"))
                    } else if ("complete" == results) {
                        try {
                            val jsonResponse: JSONObject =
                                JSONObject(response ?: "{\"ret\": 0}")
                            listener.onComplete(jsonResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onError(ShareError(-4, "json error", "$response"))
                        }
                    }
                } else if ("action_request_avatar" == key_action || "action_request_dynamic_avatar" == key_action || "action_request_set_emotion" == key_action) {
                    // The avatar and emotion actions follow the same rules as share.
                    val results: String? = data.getStringExtra("result")
                    val response: String? = data.getStringExtra("response")
                    if ("cancel" == results) {
                        listener.onCancel()
                    } else if ("error" == results) {
                        listener.onError(ShareError(-6, "unknown error", "$response"))
                    } else if ("complete" == results) {
                        try {
                            val jsonResponse: JSONObject =
                                JSONObject(response ?: "{\"ret\": 0}")
                            listener.onComplete(jsonResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onError(ShareError(-4, "json error", "$response"))
                        }
                    }
                } else {
                    // Any other action follows the login rules, without their logging.
                    val errorCode: Int = data.getIntExtra("key_error_code", 0)
                    if (errorCode == 0) {
                        val response: String? = data.getStringExtra("key_response")
                        if (response != null) {
                            val obj: JSONObject
                            try {
                                obj = j_2.x(response)
                                listener.onComplete(obj)
                            } catch (e: JSONException) {
                                listener.onError(ShareError(-4, "服务器返回数据格式有误!", response))
                            }
                        } else {
                            listener.onComplete(JSONObject())
                        }
                    } else {
                        val errorMessage: String? = data.getStringExtra("key_error_msg")
                        val detail: String? = data.getStringExtra("key_error_detail")
                        listener.onError(ShareError(errorCode, errorMessage, detail))
                    }
                }
            }
        } else {
            listener.onCancel()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        tencent.h()
    }
}
