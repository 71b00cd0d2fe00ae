package com.jc.avatar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.media.WeixinUtils

class WeixinRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws if WeixinUtils.api is still unset when this broadcast arrives.
        WeixinUtils.api!!.registerApp("YOUR_WEIXIN_APP_ID")
    }
}
