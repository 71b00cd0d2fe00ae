/*
 * Shows each sticker URL as an animated GIF in a rounded image, with a placeholder until loading
 * finishes. asGif makes Glide decode the source as a GIF.
 */
package com.jc.avatar.ui.adapter.edit

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

class StickerAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sticker) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivSticker = holder.getView<RoundedImageView>(R.id.iv_sticker)
        Glide.with(ivSticker).asGif().load(item).placeholder(R.drawable.bg_placeholder).into(ivSticker)
    }
}
