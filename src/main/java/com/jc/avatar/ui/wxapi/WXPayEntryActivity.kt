/*
 * Receives WeChat payment callbacks, converts each into a true or false on
 * LiveEventHolder.payResultEvent, and then closes. Only an OK response of the pay type gives true.
 */
package com.jc.avatar.ui.wxapi

import android.content.Intent
import android.os.Bundle
import app.media.WeixinUtils
import app.user.LiveEventHolder
import com.jc.avatar.base.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure, including an uninitialised api, ends the activity.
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
        setIntent(intent)
        if (WeixinUtils.api == null) {
            throw RuntimeException("微信SDK未初始化");
        }
        WeixinUtils.api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Every non-OK code, cancellation included, reports false and returns before the type
        // check.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            LiveEventHolder.payResultEvent.value = false
            finish()
            return
        }
        when (baseResp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                LiveEventHolder.payResultEvent.value = true
            }
            else -> {
                // An OK response of any other type still counts as a failed payment.
                LiveEventHolder.payResultEvent.value = false
            }
        }
        finish()
    }
}
