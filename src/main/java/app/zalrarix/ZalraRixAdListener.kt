package app.zalrarix

import ads.AdLoadCallback
import app.model.ZalraRixItem

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity

class ZalraRixAdListener(@JvmField val activity: ZalraRixActivity) :
    AdLoadCallback {
    override fun onAdsLoaded(list: MutableList<out TTNativeExpressAd>) {
        list.forEach {
            // Insert an ad every 21 items while the list is long enough.
            if (activity.adapter.items.size > activity.adIndex) {
                activity.adapter.insertItem(
                    activity.adIndex,
                    ZalraRixItem(
                        iType = 2,
                        viewType = 2,
                        ttNativeExpressAd = it
                    )
                )
                activity.adIndex += 21
            }
        }
        // This is set even when no ad was inserted.
        activity.adsLoaded = true
    }

}
