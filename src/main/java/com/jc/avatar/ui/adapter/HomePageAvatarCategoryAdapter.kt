/*
 * Binds each avatar category's cover image, loaded by url through Glide, and its name into one
 * grid cell.
 */
package com.jc.avatar.ui.adapter

import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

import app.model.AvatarCategory

/**
 * 头像分类Adapter: a category's cover and name (the home header and the all-categories grid).
 */
class HomePageAvatarCategoryAdapter : BaseQuickAdapter<AvatarCategory, BaseViewHolder>(R.layout.item_home_page_avatar_category) {

    override fun convert(holder: BaseViewHolder, item: AvatarCategory) {
        val ivImage = holder.getView<RoundedImageView>(R.id.iv_cover)
        // The placeholder stays until the cover loads. Glide ties the request to the view, so a
        // recycled cell drops its earlier load.
        Glide.with(ivImage).load(item.url).placeholder(R.drawable.bg_placeholder).into(ivImage)
        holder.getView<TextView>(R.id.tv_name).text = item.categoryName
    }
}
