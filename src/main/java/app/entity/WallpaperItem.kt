package app.entity

import app.model.WallpaperImage
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the wallpaper grid: a wallpaper (itemType 1) or a feed ad (itemType 2), taking
 * spanSize columns.
 */
data class WallpaperItem(
    override val itemType: Int,
    @JvmField val spanSize: Int,
    @JvmField val image: WallpaperImage? = null,
    @JvmField val ad: TTNativeExpressAd? = null
) : MultiItemEntity
