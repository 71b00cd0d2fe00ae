/*
 * Inserts each loaded ad at adPosition, then moves adPosition on by 21.
 */
package app.gif

import ads.AdLoadCallback
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jc.avatar.ui.activity.tools.gif.GifCategoryDetailsActivity
import app.item.GifListItem

// Inserts the loaded ads into the list, one every 21 items.
class GifCategoryAdLoadCallback(val activity: GifCategoryDetailsActivity) : AdLoadCallback {

   override fun onAdsLoaded(list: MutableList<out TTNativeExpressAd>) {
      for (ad in list) {
         // An ad is added only while the list is longer than adPosition. With size 50 and
         // adPosition 20, ads go in at 20 and 41, and a third is skipped because 62 is not below
         // 52.
         if (activity.adapter.data.size > activity.adPosition) {
            activity.adapter.addData(activity.adPosition, GifListItem(2, 2, null, ad))
            activity.adPosition += 21
         }
      }
      // This is set even when no ad was inserted.
      activity.adLoaded = true
   }
}
