/*
 * Takes the image file that Glide downloads for the preview screen, saves it to the photo album as
 * a PNG, and opens the save-success screen with the saved path. Every way the load can end hides
 * the loading container that the preview action showed.
 */
package app.zalrarix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity

import java.io.File

class SaveToAlbumTarget(@JvmField val activity: ZalraRixPreviewActivity) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Hidden before saving, so the container is gone even when the save returns null.
        activity.binding.container.visibility = View.GONE
        val saveImage = com.blankj.utilcode.util.ImageUtils.save2Album(
            com.blankj.utilcode.util.ImageUtils.getBitmap(resource.absolutePath),
            Bitmap.CompressFormat.PNG
        )
        // A null result means the album save failed, and then no screen is opened.
        if (saveImage != null) {
            val imagePath = saveImage.absolutePath
            val intent = Intent(activity, AvatarSaveSuccessActivity::class.java).apply {
                putExtra("isAvatar", false)
                putExtra("imagePath", imagePath)
            }
            activity.startActivity(intent)
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.container.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.binding.container.visibility = View.GONE
    }

}
