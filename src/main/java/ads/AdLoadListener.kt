/*
 * Takes the result of an express ad load and passes it to callback. A load error becomes
 * onLoadFailed. In a non-empty batch, each ad gets listeners and is rendered, and then the batch
 * goes to onAdsLoaded.
 */
package ads

import app.resource.AppInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdLoadListener(@JvmField val callback: AdLoadCallback) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        callback.onLoadFailed()
    }

    override fun onNativeExpressAdLoad(ttNativeExpressAds: List<TTNativeExpressAd>) {
        // An empty batch returns here without calling either callback method.
        if (ttNativeExpressAds.isEmpty()) {
            return
        }
        // 设置广告交互反馈
        for (ad in ttNativeExpressAds) {
            // Each ad gets its own new listener rather than the shared INSTANCE.
            ad.setExpressInteractionListener(AdInteractionListener())
            // 设置不喜欢处理反馈
            ad.setDislikeCallback(
                ActivityUtils.getTopActivity(),
                AppInitializer()
            )

            // 渲染广告
            ad.render()
        }

        // 通知回调
        callback.onAdsLoaded(ttNativeExpressAds.toMutableList())
    }
}
