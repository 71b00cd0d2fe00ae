/*
 * Takes a wallpaper file downloaded by Glide, saves it to the photo album as PNG and opens the
 * save-success screen for it.
 */
package app.avatar.listener

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import java.io.File

/**
 * Target for a downloaded wallpaper file. The container is hidden whether the load completes, fails
 * or is cleared.
 */
class WallpaperSaveTarget(private val activity: WallpaperPreviewActivity) :
    CustomTarget<File>() {

    override fun onLoadCleared(drawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Hidden before saving, so a null save result simply opens nothing.
        activity.binding.container.setVisibility(View.GONE)
        // The file is decoded into a full Bitmap and re-encoded as PNG, whatever format it was
        // downloaded in.
        ImageUtils.save2Album(ImageUtils.getBitmap(resource.absolutePath), Bitmap.CompressFormat.PNG)
            ?.let { uri ->
                val intent = Intent(activity, AvatarSaveSuccessActivity::class.java)
                // isAvatar is false here, whereas AvatarSaveTarget's success path passes true. The
                // path points at the album copy.
                intent.putExtra("isAvatar", false)
                intent.putExtra("imagePath", uri.absolutePath)
                activity.startActivity(intent)
            }
    }
}
