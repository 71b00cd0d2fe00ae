/*
 * Records which banner page the avatar preview shows and re-queries that avatar's collected state
 * on each page selection.
 */
package app.avatar.listener

import app.model.AvatarImage
import com.jc.avatar.ui.activity.AvatarPreviewActivity
import com.youth.banner.listener.OnPageChangeListener

class AvatarPageChangeListener(private val activity: AvatarPreviewActivity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Stored first because the lookup below reads it. An item at that position that is not an
        // AvatarImage fails the cast.
        activity.currentShowPosition = position
        activity.avatarPreviewAdapter.let { image ->
            val avatarImage = image.getData(activity.currentShowPosition) as AvatarImage
            activity.collectionViewModel.queryAvatarCollectState(avatarImage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
