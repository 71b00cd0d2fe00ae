package app.zalrarix

import android.view.View

import com.bumptech.glide.Glide
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity

class SharePreviewAction(@JvmField val activity: ZalraRixPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        val url = activity.imageUrl()
        // Shown while loading; ShareImageTarget hides it when ready, failed or cleared.
        activity.binding.container.visibility = View.VISIBLE
        Glide.with(activity)
            .asFile()
            .load(url)
            .into(ShareImageTarget(activity))
    }

}
