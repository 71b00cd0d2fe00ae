package app.item

import app.model.AvatarImage
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the avatar grids: an avatar (itemType 1) or a feed ad (itemType 2), taking spanSize
 * columns.
 */
data class AvatarItem(
    override val itemType: Int,
    @JvmField val spanSize: Int,
    @JvmField val avatarImage: AvatarImage? = null,
    @JvmField val ad: TTNativeExpressAd? = null
) : MultiItemEntity
