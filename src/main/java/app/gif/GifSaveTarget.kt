package app.gif

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import app.storage.DcimPaths

// Copies the downloaded GIF into the save folder and opens the success screen.
class GifSaveTarget(val activity: GifPreviewActivity, val url: String) : CustomTarget<File>() {

   override fun onResourceReady(resource: File, transition: Transition<in File>?) {
      activity.binding.container.visibility = View.GONE
      // The file keeps the url's file name, so saving the same GIF twice targets the same path.
      val fileName = FileUtils.getFileName(url)
      val savePath = "${DcimPaths.cameraPath}/$fileName"
      // A failed copy (storage full, folder not writable) opens no success screen.
      if (!FileUtils.copy(resource.absolutePath, savePath)) return
      // The media scan makes the copied file visible to gallery apps.
      FileUtils.notifySystemToScan(savePath)
      val intent = Intent(activity, AvatarSaveSuccessActivity::class.java)
      intent.putExtra("isAvatar", true)
      intent.putExtra("imagePath", savePath)
      activity.startActivity(intent)
   }

   /**
    * Hides the loading view when this callback runs instead of onResourceReady.
    */
   override fun onLoadCleared(placeholder: Drawable?) {
      activity.binding.container.visibility = View.GONE
   }

   override fun onLoadFailed(errorDrawable: Drawable?) {
      activity.binding.container.visibility = View.GONE
   }
}
