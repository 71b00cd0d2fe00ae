/*
 * Sets up the WeChat API and the ad SDK once the privacy terms are accepted. An instance also acts
 * as a feed ad's dislike callback, and it ignores every choice.
 */
package app.resource

import ads.AdSdkHelper
import android.content.Context
import app.media.WeixinUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 用户同意隐私协议后初始化第三方 SDK; an instance is the feed ads' dislike callback (AdLoadListener).
 */
class AppInitializer : TTAdDislike.DislikeInteractionCallback {
    /**
     * Nothing happens when a dislike reason is picked.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {}

    companion object {
        @JvmStatic
        fun initSdks(context: Context) {
            // 微信：创建并注册 API，登录与分享都用 WeixinUtils.api
            WeixinUtils.api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID", true)
            // Registration goes through the api object assigned just above, so it must follow the
            // creation call.
            WeixinUtils.api.registerApp("YOUR_WEIXIN_APP_ID")
            // 穿山甲：初始化后启动，成功回调由 AdSdkHelper 记下
            TTAdSdk.init(context, TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").build())
            // start runs after init, so it works with the configuration just built.
            TTAdSdk.start(AdSdkHelper())
        }
    }
}
