package app.avatar.listener

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import java.io.File

class WallpaperShareTarget(private val activity: WallpaperPreviewActivity) :
    CustomTarget<File>() {
    override fun onLoadCleared(drawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    // A failed download hides the container and shares nothing.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Hidden before saving, so when save2Album returns null the container is gone and no
        // chooser appears.
        activity.binding.container.setVisibility(View.GONE)
        ImageUtils.save2Album(ImageUtils.getBitmap(resource.absolutePath), Bitmap.CompressFormat.PNG)
            ?.let { uri ->
                val file: File = File(uri.absolutePath)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                //判断版本大于等于7.0
                if (Build.VERSION.SDK_INT >= 24) {
                    val contentUri: Uri = FileProvider.getUriForFile(
                        activity,
                        "com.jc.avatar.fileprovider",
                        file
                    );
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                }
                shareIntent.setType("image/*")
                activity.startActivity(Intent.createChooser(shareIntent, "分享"))
            }
    }

}
