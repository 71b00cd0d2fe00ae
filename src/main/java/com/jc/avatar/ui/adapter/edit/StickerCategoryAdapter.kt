/*
 * Shows sticker category titles, coloring the row whose adapter position equals selectedPosition
 * with the highlight color and the rest with the default color.
 */
package com.jc.avatar.ui.adapter.edit

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

import app.model.AvatarDiy

class StickerCategoryAdapter: BaseQuickAdapter<AvatarDiy, BaseViewHolder>(R.layout.item_sticker_category_item) {
    /**
     * Exposed to Java as a plain field. Assigning it does not notify the adapter, so callers must
     * rebind the old and new rows themselves.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AvatarDiy) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.setText(item.title)
        if (selectedPosition == holder.adapterPosition) {
            tvTitle.setTextColor(Color.parseColor("#F7CE5A"))
        } else {
            tvTitle.setTextColor(Color.parseColor("#333333"))
        }
    }
}
