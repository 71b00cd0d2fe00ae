package app.avatar.listener

import android.view.View
import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.WallpaperPreviewActivity

class WallpaperPreviewLoadAction(private val activity: WallpaperPreviewActivity) : () -> Unit {

    /**
     * 保存到相册
     */
    override fun invoke() {
        activity.getCurrentImageUrl().let { url ->
            activity.binding.container.setVisibility(View.VISIBLE)
            // downloadOnly fetches the file itself, not a decoded image. The container stays
            // visible until the target hides it.
            Glide.with(activity)
                .downloadOnly()
                .load(url)
                .into(WallpaperSaveTarget(activity))

        }
    }
}
