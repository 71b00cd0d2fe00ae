/*
 * Keeps the wallpaper preview's current position in step with the banner and re-queries that
 * wallpaper's collected state on each page selection.
 */
package app.avatar.listener

import app.model.WallpaperImage
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import com.youth.banner.listener.OnPageChangeListener

class WallpaperPageChangeListener(private val activity: WallpaperPreviewActivity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Set first because the lookup reads it, and WallpaperLoginListener reads the same field.
        activity.currentShowPosition = position
        activity.wallpaperPreviewAdapter.let { data ->
            val wallpaperImage = data.getData(activity.currentShowPosition) as WallpaperImage
            activity.collectionViewModel.queryWallpaperCollectState(wallpaperImage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
