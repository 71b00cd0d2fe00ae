/*
 * Glide delivers the GIF file downloaded for GifShareAction here; whichever of the three callbacks
 * runs hides the loading view that GifShareAction showed.
 */
package app.gif

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

// Shares the downloaded GIF through the system chooser.
class GifShareTarget(val activity: GifPreviewActivity) : CustomTarget<File>() {

   override fun onResourceReady(resource: File, transition: Transition<in File>?) {
      activity.binding.container.visibility = View.GONE
      val context: Context = activity
      val absolutePath = resource.absolutePath
      val file = File(absolutePath)
      val intent = Intent(Intent.ACTION_SEND)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.jc.avatar.fileprovider", file))
      } else {
         intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
      }
      intent.type = "image/*"
      context.startActivity(Intent.createChooser(intent, "\u5206\u4eab"))
   }

   /**
    * Hides the loading view when this callback runs instead of onResourceReady.
    */
   override fun onLoadCleared(placeholder: Drawable?) {
      activity.binding.container.visibility = View.GONE
   }

   /**
    * A failed download only hides the loading view and shows no toast, so the user gets no
    * message.
    */
   override fun onLoadFailed(errorDrawable: Drawable?) {
      activity.binding.container.visibility = View.GONE
   }
}
