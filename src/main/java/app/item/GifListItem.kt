package app.item

import app.model.GifImage
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a GIF category's grid: a GIF (itemType 1) or a feed ad (itemType 2), taking spanSize
 * columns.
 */
data class GifListItem(
    override val itemType: Int,
    @JvmField val spanSize: Int,
    @JvmField val image: GifImage? = null,
    @JvmField val ad: TTNativeExpressAd? = null
) : MultiItemEntity
