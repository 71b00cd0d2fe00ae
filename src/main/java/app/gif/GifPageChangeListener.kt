/*
 * Stores the index of each banner page the user selects in the preview activity's currentPosition.
 */
package app.gif

import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity
import com.youth.banner.listener.OnPageChangeListener
import app.model.GifImage

class GifPageChangeListener(val activity: GifPreviewActivity) : OnPageChangeListener {

   override fun onPageSelected(position: Int) {
      activity.currentPosition = position
      // The cast throws if the item on that page is not a GifImage.
      val data = activity.adapter.getData(activity.currentPosition) as GifImage
   }

   /**
    * Scroll state and scroll offsets change nothing.
    */
   override fun onPageScrollStateChanged(state: Int) {
   }

   override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
   }
}
