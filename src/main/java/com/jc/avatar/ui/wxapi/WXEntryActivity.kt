/*
 * Receives WeChat SDK callbacks and turns a sign-in code into an app login. The SDK api is handed
 * each incoming intent and calls back onResp. For an auth response, the code is exchanged off the
 * main thread for a profile. That profile, together with ROM details and the channel, is sent to
 * loginApi. The result stores the user info and token, and successEvent reports true, or false on
 * any failure.
 */
package com.jc.avatar.ui.wxapi

import android.content.Intent
import android.os.Bundle
import app.avatar.provider.DeviceInfoHolder
import app.media.loginUserByCode
import app.media.WeixinUtils
import app.network.ApiRegistry
import app.user.LiveEventHolder
import app.user.UserInfoStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginInfo

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    /**
     * On the Main dispatcher, work after withContext resumes on the UI thread. The SupervisorJob
     * keeps one failed launch from cancelling the scope.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_wxentry)
        // Any failure here, including an uninitialised api, closes the activity instead of leaving
        // it open.
        try {
            if (WeixinUtils.api == null) {
                throw RuntimeException("微信SDK未初始化");
            }
            WeixinUtils.api?.handleIntent(intent, this)
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored, so getIntent returns the latest one.
        this.setIntent(intent)
        if (WeixinUtils.api == null) {
            throw RuntimeException("微信SDK未初始化");
        }
        WeixinUtils.api?.handleIntent(intent, this)
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Codes other than cancel and OK do not finish here, and the type check below runs for
        // every code.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                finish()
            }
        }
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                resp as SendAuth.Resp
                val code = resp.code
                scope.launch {
                    try {
                        // The network exchange runs on IO. A thrown exception reaches the catch
                        // below.
                        val loginInfo = withContext(Dispatchers.IO) {
                            loginUserByCode(code)
                        }
                        val headImgUrl = loginInfo.headImgUrl
                        val nickname = loginInfo.nickname
                        // Gender and country are sent as empty strings, while sex comes from the
                        // login response.
                        val gender = ""
                        // The full ROM info is serialised to JSON, whereas phoneType keeps only
                        // its name.
                        val rom = GsonUtils.toJson(RomUtils.getRomInfo())
                        val channel = DeviceInfoHolder.channel
                        val openId = loginInfo.openId
                        val accessToken = loginInfo.accessToken
                        val unionId = loginInfo.unionId
                        val sex = loginInfo.sex
                        val city = loginInfo.city
                        val province = loginInfo.province
                        val country = ""
                        val phoneType = RomUtils.getRomInfo().name
                        // The arguments are positional, so their order must follow LoginInfo's
                        // parameter order.
                        val loginRequest = LoginInfo(
                            headImgUrl,
                            nickname,
                            rom,
                            gender,
                            country,
                            channel,
                            openId,
                            accessToken,
                            unionId,
                            sex,
                            "",
                            city,
                            province,
                            phoneType,
                            "10002"
                        )
                        val loginApi = ApiRegistry.loginApi
                        val loginResult = loginApi.loginWithWechat(loginRequest)
                        UserInfoStore.saveUserInfo(loginResult.info)
                        val userToken = loginResult.accessToken
                        val sp = SPUtils.getInstance()
                        // Removing and then putting replaces any earlier token with the new one.
                        sp.remove("user_token")
                        sp.put("user_token", userToken)
                        LiveEventHolder.successEvent.postValue(true)
                        finish()
                    } catch (e: Exception) {
                        // An exception at any step, whether the exchange, the login call or
                        // storing the result, reports false.
                        LiveEventHolder.successEvent.postValue(false)
                        finish()
                    }
                }
            }
        }
    }
}
