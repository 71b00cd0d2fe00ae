package app.fendevan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.jc.avatar.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import java.io.File

// Saves the downloaded image to the album and opens the success screen.
class FendeVanSaveTarget(val activity: FendeVanCameraActivity) : CustomTarget<File>() {

   /**
    * Both loading views are hidden before saving, so they clear even when the album save fails.
    */
   override fun onResourceReady(resource: File, transition: Transition<in File>?) {
      activity.binding.loadingView.visibility = View.GONE
      activity.binding.loadingMask.visibility = View.GONE
      val savedFile = ImageUtils.save2Album(ImageUtils.getBitmap(resource.absolutePath), Bitmap.CompressFormat.PNG)
      // A null result leaves this screen open, with no success screen shown.
      if (savedFile != null) {
         val context: Activity = activity
         val absolutePath = savedFile.absolutePath
         val intent = Intent(context, AvatarSaveSuccessActivity::class.java)
         intent.putExtra("isAvatar", true)
         intent.putExtra("imagePath", absolutePath)
         context.startActivity(intent)
         // Finishing takes the camera screen off the stack, so going back from the success screen
         // skips it.
         context.finish()
      }
   }

   /**
    * Hides both loading views when this callback runs instead of onResourceReady.
    */
   override fun onLoadCleared(placeholder: Drawable?) {
      activity.binding.loadingView.visibility = View.GONE
      activity.binding.loadingMask.visibility = View.GONE
   }

   /**
    * A failed download of the converted image ends as a failed conversion does: both loading views
    * hidden, then the failure toast.
    */
   override fun onLoadFailed(errorDrawable: Drawable?) {
      activity.binding.loadingView.visibility = View.GONE
      activity.binding.loadingMask.visibility = View.GONE
      ToastUtils.showShort(R.string.activity_comic_head_camera_fail)
   }
}
