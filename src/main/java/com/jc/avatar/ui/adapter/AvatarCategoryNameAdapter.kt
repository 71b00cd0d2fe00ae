/*
 * Binds each avatar category name into a tab-like row. The row at selectedPosition gets the
 * selected background and yellow text; every other row gets the normal background and white text.
 */
package com.jc.avatar.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

import app.model.AvatarCategory

/**
 * The row of avatar category names; selectedPosition is the highlighted one.
 */
class AvatarCategoryNameAdapter : BaseQuickAdapter<AvatarCategory, BaseViewHolder>(R.layout.item_avatar_category_name) {

    /**
     * Setting this only moves the highlight on the next bind. Nothing here calls notify, so
     * callers must refresh the old and new rows themselves.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AvatarCategory) {
        val tvName = holder.getView<TextView>(R.id.tv_title)
        tvName.text = item.categoryName
        if (holder.adapterPosition == selectedPosition) {
            tvName.setBackgroundResource(R.drawable.bg_gif_category_name_selected)
            tvName.setTextColor(Color.parseColor("#FFBC00"))
        } else {
            tvName.setBackgroundResource(R.drawable.bg_gif_category_name_normal)
            tvName.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Reads the data at selectedPosition, so it fails when the list is empty or shorter than that
     * index.
     */
    fun getSelectedItem(): AvatarCategory = getItem(selectedPosition)
}
