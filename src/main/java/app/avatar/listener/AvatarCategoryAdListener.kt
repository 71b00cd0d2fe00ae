package app.avatar.listener

import ad.AdLoadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity
import item.ListItem

class AvatarCategoryAdListener(private val activity: AvatarCategoryDetailsActivity) : AdLoadListener {
    override fun onAdsLoaded(ads: MutableList<out TTNativeExpressAd>) {
        // Ads past the end of the list are dropped. Example: with 50 items and slot 10, ads go in
        // at 10 and 31, and a third ad is skipped.
        for (ttNativeExpressAd in ads) {
            // 每隔 21 个位置插入一条广告
            if (activity.adapter.data.size > activity.adInsertPosition) {
                activity.adapter.addData(activity.adInsertPosition, ListItem(2, 2, null, ttNativeExpressAd, 4))
                activity.adInsertPosition += 21
            }
        }
        // Set even when no ad was inserted.
        activity.isAdLoaded = true
    }
}
