package homepage

import ads.AdLoadCallback
import app.entity.WallpaperItem
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment

/**
 * Puts the feed ads loaded for the home wallpaper tab into its grid: one ad row every 21 items,
 * at pageSize, while that position lies inside the list; later ads are dropped.
 */
class WallpaperAdLoadCallback(private val fragment: HomePageWallpaperFragment) : AdLoadCallback {
    override fun onAdsLoaded(ads: MutableList<out TTNativeExpressAd>) {
        for (ad in ads) {
            if (fragment.detailsAdapter.data.size > fragment.pageSize) {
                fragment.detailsAdapter.addData(fragment.pageSize, WallpaperItem(2, 2, null, ad))
                fragment.pageSize += 21
            }
        }
        // Set even when no ad was inserted, so the next page may ask again.
        fragment.canShowAd = true
    }
}
