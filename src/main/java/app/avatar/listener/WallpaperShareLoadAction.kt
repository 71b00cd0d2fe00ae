package app.avatar.listener

import android.view.View
import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.WallpaperPreviewActivity

class WallpaperShareLoadAction(private val activity: WallpaperPreviewActivity) : () -> Unit {

    /**
     * 分享
     */
    override fun invoke() {
        activity.getCurrentImageUrl().let { url ->
            activity.binding.container.setVisibility(View.VISIBLE)
            // Same download as saving, but the target shares the file. WallpaperShareTarget hides
            // the container again.
            Glide.with(activity)
                .downloadOnly()
                .load(url)
                .into(WallpaperShareTarget(activity))

        }
    }
}
