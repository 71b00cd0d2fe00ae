/*
 * Puts each loaded ad into the activity's adapter as a two-span item of type 2 at the running ad
 * position, then flags ads as loaded even when no ad fit.
 */
package app.zalrarix

import ads.AdLoadCallback
import app.entity.TalkBgItem

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity

class ZalraRixAdListener(@JvmField val activity: ZalraRixActivity) :
    AdLoadCallback {
    override fun onAdsLoaded(list: MutableList<out TTNativeExpressAd>) {
        list.forEach {
            // Insert an ad every 21 items while the list is long enough.
            if (activity.zalraRixAdapter.data.size > activity.adIndex) {
                activity.zalraRixAdapter.addData(
                    activity.adIndex,
                    TalkBgItem(
                        itemType = 2,
                        spanSize = 2,
                        ad = it
                    )
                )
                // With adIndex 5 and 30 items, ads land at 5 and then 26, and any ad whose
                // position is past the end is dropped.
                activity.adIndex += 21
            }
        }
        activity.adsLoaded = true
    }

}
