/*
 * Receives a drawable loaded by Glide and places it on the edit screen's sticker view as a new
 * DrawableSticker.
 */
package app.avatar.listener

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.ui.activity.AvatarEditActivity
import com.xiaopo.flying.sticker.DrawableSticker

class AvatarEditImageTarget(private val activity: AvatarEditActivity) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val sticker = DrawableSticker(resource)
            // Each ready drawable adds another sticker, and earlier ones stay.
            activity.binding.stickerView.addSticker(sticker, 1)
        }

    override fun onLoadCleared(errorDrawable: Drawable?) {

    }
}
