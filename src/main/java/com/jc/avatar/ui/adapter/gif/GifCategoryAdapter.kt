/*
 * Binds each GIF category to a row that shows a cover image, loaded from the category's url
 * through Glide with a placeholder, and the category's name as text. There is no selection state,
 * so each row depends only on its own item.
 */
package com.jc.avatar.ui.adapter.gif

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

import com.bumptech.glide.Glide

import app.model.GifCategory

/**
 * GIF分类Adapter
 */
class GifCategoryAdapter: BaseQuickAdapter<GifCategory, BaseViewHolder>(R.layout.item_gif_category) {

    override fun convert(holder: BaseViewHolder, item: GifCategory) {
        val ivImage = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        Glide.with(ivImage).load(item.url).placeholder(R.drawable.bg_placeholder).into(ivImage)
        tvName.setText(item.categoryName)
    }
}
