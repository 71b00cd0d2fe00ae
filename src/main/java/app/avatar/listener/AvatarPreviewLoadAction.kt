package app.avatar.listener

import android.view.View
import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.AvatarPreviewActivity

class AvatarPreviewLoadAction(private val activity: AvatarPreviewActivity) : () -> Unit {

    /**
     * 保存到相册
     */
    override fun invoke() {
        activity.getCurrentImageUrl().let { url ->
            activity.binding.container.setVisibility(View.VISIBLE)
            // The target saves the file to the album, hides the container
            // again and opens the saved screen.
            Glide.with(activity)
                .downloadOnly()
                .load(url)
                .into(AvatarSaveTarget(activity, false))
        }
    }
}
