package com.jc.avatar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import wechat.WeixinApiHolder

class WeixinRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws if WeixinApiHolder.api is still null when this broadcast arrives.
        WeixinApiHolder.api!!.registerApp("YOUR_WEIXIN_APP_ID")
    }
}
