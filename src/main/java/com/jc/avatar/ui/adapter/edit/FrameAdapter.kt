/*
 * Renders avatar-frame choices as a preview of the current avatar with a frame GIF drawn over it.
 * An empty string stands for the no-frame option, which shows a white avatar and a built-in frame
 * GIF.
 */
package com.jc.avatar.ui.adapter.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

class FrameAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_frame_item) {
    /**
     * This is the avatar image loaded under every non-empty frame. Set it before the list binds,
     * because changing it does not notify the adapter, so rows already shown keep the old avatar.
     */
    var baseUrl = ""
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val ivFrame = holder.getView<RoundedImageView>(R.id.iv_frame)
        if (TextUtils.isEmpty(item)) {
            ivAvatar.setImageDrawable(ColorDrawable(Color.WHITE))
            Glide.with(ivFrame).asGif().load(R.drawable.ic_frame_none).into(ivFrame)
        } else {
            Glide.with(ivAvatar).load(baseUrl).into(ivAvatar)
            Glide.with(ivFrame).asGif().load(item).placeholder(R.drawable.bg_placeholder).into(ivFrame)
        }
    }
}
