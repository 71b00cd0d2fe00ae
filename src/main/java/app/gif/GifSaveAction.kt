package app.gif

import android.view.View
import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity

// Downloads the current GIF as a file and saves it.
class GifSaveAction(val activity: GifPreviewActivity) : () -> Unit {

   override fun invoke() {
      val url = activity.currentImageUrl()
      // The loading view shown here is hidden by GifSaveTarget in each of its callbacks.
      activity.binding.container.visibility = View.VISIBLE
      val builder = Glide.with(activity).asFile().load(url)
      builder.into(GifSaveTarget(activity, url))
   }
}
