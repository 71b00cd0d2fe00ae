package ads

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * What a list does with the feed ads that [AdLoadListener] loaded for it.
 */
interface AdLoadCallback {
    fun onAdsLoaded(ads: MutableList<out TTNativeExpressAd>)

    fun onLoadFailed() {}
}
