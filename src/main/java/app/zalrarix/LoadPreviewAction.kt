package app.zalrarix

import android.view.View

import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity

class LoadPreviewAction(@JvmField val activity: ZalraRixPreviewActivity) :
    Function0<Unit> {
    override fun invoke() {
        val url = activity.imageUrl()
        // Shown while loading; SaveToAlbumTarget hides it when ready, failed or cleared.
        activity.binding.container.visibility = View.VISIBLE
        // asFile() delivers the downloaded image as a file rather than a bitmap.
        Glide.with(activity)
            .asFile()
            .load(url)
            .into(SaveToAlbumTarget(activity))
    }

}
