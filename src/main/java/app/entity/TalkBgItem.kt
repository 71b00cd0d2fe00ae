package app.entity

import app.model.ZalraRix
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the chat background grid: a background (itemType 1) or a feed ad (itemType 2), taking
 * spanSize columns.
 */
data class TalkBgItem(
    override val itemType: Int,
    @JvmField val spanSize: Int,
    @JvmField val zalraRix: ZalraRix? = null,
    @JvmField val ad: TTNativeExpressAd? = null
) : MultiItemEntity
