package app.avatar.listener

import android.view.View
import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.AvatarPreviewActivity

class AvatarPreviewAction(private val activity: AvatarPreviewActivity) : () -> Unit {

    /**
     * 编辑
     */
    override fun invoke() {
        activity.getCurrentImageUrl().let { url ->
            activity.binding.container.setVisibility(View.VISIBLE)
            // The target saves it to the album first and opens that copy in
            // the editor, then hides the container again.
            Glide.with(activity)
                .downloadOnly()
                .load(url)
                .into(AvatarSaveTarget(activity, true))
        }
    }
}
