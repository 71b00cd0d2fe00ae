/*
 * Shows DIY category titles as a row of tabs in which the row at selectedPosition gets the
 * highlight color and every other row the default color. select moves the highlight.
 */
package com.jc.avatar.ui.adapter.edit

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

import app.model.AvatarDiy

class FrameCategoryAdapter: BaseQuickAdapter<AvatarDiy, BaseViewHolder>(R.layout.item_frame_category_item) {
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

    /**
     * Notifies only the old and new rows, so just those two rebind and recolor. For example, going
     * from 0 to 3 repaints rows 0 and 3 and nothing else.
     */
    fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }
}
