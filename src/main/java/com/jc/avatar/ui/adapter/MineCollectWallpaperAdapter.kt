/*
 * Shows each collected wallpaper as one cell of item_mine_collect, its image loaded by url through
 * Glide.
 */
package com.jc.avatar.ui.adapter

import android.widget.ImageView
import app.model.WallpaperImage
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

/**
 * 收藏的壁纸Adapter
 */
class MineCollectWallpaperAdapter : BaseQuickAdapter<WallpaperImage, BaseViewHolder>(R.layout.item_mine_collect) {
    override fun convert(holder: BaseViewHolder, item: WallpaperImage) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        // bg_placeholder fills the cell until the image arrives. A recycled cell's earlier load is
        // replaced.
        Glide.with(ivImage).load(item.url).placeholder(R.drawable.bg_placeholder).into(ivImage)
    }
}
