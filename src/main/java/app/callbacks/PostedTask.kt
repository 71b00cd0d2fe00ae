package app.callbacks

import android.graphics.Bitmap
import com.davemorrissey.labs.subscaleview.ImageSource
import com.jc.avatar.ui.activity.AvatarEditActivity

/**
 * Work posted to a view's queue, picked by kind like the other callbacks here. Kind 6: the
 * bitmap becomes the avatar editor's base picture.
 */
class PostedTask(private val target: Any, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as AvatarEditActivity).binding.image.setImage(ImageSource.bitmap(value as Bitmap))
        }
    }
}
