/*
 * Takes the image file that Glide downloads for the preview screen, saves a PNG copy to the photo
 * album, and offers that copy to other apps through a send chooser. A ready, failed or cleared
 * load all hide the loading container.
 */
package app.zalrarix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.content.FileProvider

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity

import java.io.File

class ShareImageTarget(@JvmField val activity: ZalraRixPreviewActivity) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.binding.container.visibility = View.GONE
        val saveImage = com.blankj.utilcode.util.ImageUtils.save2Album(
            com.blankj.utilcode.util.ImageUtils.getBitmap(resource.absolutePath),
            Bitmap.CompressFormat.PNG
        )
        // Nothing is shared when the album save returns null.
        if (saveImage != null) {
            val imagePath = saveImage.absolutePath
            val imageFile = File(imagePath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            if (Build.VERSION.SDK_INT >= 24) {
                val imageUri = FileProvider.getUriForFile(
                    activity,
                    "com.jc.avatar.fileprovider",
                    imageFile
                )
                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            } else {
                val imageUri = Uri.fromFile(imageFile)
                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            }

            // The wildcard image type lets any app that accepts images appear in the chooser.
            intent.type = "image/*"
            activity.startActivity(Intent.createChooser(intent, "分享"))
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.container.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.binding.container.visibility = View.GONE
    }

}
