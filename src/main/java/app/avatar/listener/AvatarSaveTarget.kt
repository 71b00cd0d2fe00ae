/*
 * Receives an image file downloaded by Glide for the avatar preview, decodes it, saves it to the
 * photo album as PNG and opens the next screen with the saved copy's path.
 */
package app.avatar.listener

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.AvatarEditActivity
import com.jc.avatar.ui.activity.AvatarPreviewActivity
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import java.io.File

class AvatarSaveTarget(private val activity: AvatarPreviewActivity, private val isAvatar: Boolean) : CustomTarget<File>() {

    /**
     * The container is hidden when the request is cleared or fails as well as on success.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.binding.container.setVisibility(View.GONE)
    }

    /**
     * The container is hidden first, so it goes away even when saving returns null and no screen
     * is opened.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.binding.container.setVisibility(View.GONE)
        // The downloaded file is decoded to a Bitmap and re-encoded as PNG, whatever format it
        // arrived in.
        ImageUtils.save2Album(ImageUtils.getBitmap(resource.absolutePath), Bitmap.CompressFormat.PNG)
            ?.let { uri ->
                if (isAvatar) {
                    // With isAvatar true, the saved copy goes straight to the editor; otherwise
                    // the success screen opens with its isAvatar extra set to true.
                    val intent = Intent(activity, AvatarEditActivity::class.java)
                    intent.putExtra("imagePath", uri.absolutePath)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, AvatarSaveSuccessActivity::class.java)
                    intent.putExtra("isAvatar", true)
                    intent.putExtra("imagePath", uri.absolutePath)
                    activity.startActivity(intent)
                }
            }
    }
}
