/*
 * Shows GIF category names as selectable labels. The row at selectedPosition gets the selected
 * background and highlight text color, and every other row gets the normal look. getSelectedId
 * maps the selection back to a category id.
 */
package com.jc.avatar.ui.adapter.gif

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

import app.model.GifCategory

class GifCategoryNameAdapter : BaseQuickAdapter<GifCategory, BaseViewHolder>(R.layout.item_gif_category_name_item) {

    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: GifCategory) {
        val tvName = holder.getView<TextView>(R.id.tv_title)
        tvName.setText(item.categoryName)
        if (holder.adapterPosition == selectedPosition) {
            tvName.setBackgroundResource(R.drawable.bg_gif_category_name_selected)
            tvName.setTextColor(Color.parseColor("#FFBC00"))
        } else {
            tvName.setBackgroundResource(R.drawable.bg_gif_category_name_normal)
            tvName.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Requires selectedPosition to index an item in the current data. With the default of 0, it
     * returns the first category's id.
     */
    fun getSelectedId(): Int {
        return getItem(selectedPosition).id
    }
}
