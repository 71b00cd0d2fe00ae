package app.avatar.listener

import ads.AdLoadCallback
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity
import app.item.AvatarItem

class AvatarCategoryAdListener(private val activity: AvatarCategoryDetailsActivity) : AdLoadCallback {
    override fun onAdsLoaded(ads: MutableList<out TTNativeExpressAd>) {
        // Ads past the end of the list are dropped. Example: with 50 items and slot 20, ads go in
        // at 20 and 41, and a third ad is skipped.
        for (ttNativeExpressAd in ads) {
            // 每隔 21 个位置插入一条广告
            if (activity.avatarAdapter.data.size > activity.pageSize) {
                activity.avatarAdapter.addData(activity.pageSize, AvatarItem(2, 2, null, ttNativeExpressAd))
                activity.pageSize += 21
            }
        }
        // Set even when no ad was inserted.
        activity.canShowAd = true
    }
}
