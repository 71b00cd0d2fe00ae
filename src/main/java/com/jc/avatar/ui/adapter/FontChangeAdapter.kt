/*
 * Lists five fixed platform typefaces and renders the same preview text in each. Assigning text
 * redraws every row.
 */
package com.jc.avatar.ui.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.jc.avatar.databinding.ItemFontChangeBinding

/**
 * The font list: one row per typeface the platform gives, each showing [text] in that typeface.
 */
class FontChangeAdapter : BaseQuickAdapter<Typeface, BaseViewHolder>(
    R.layout.item_font_change,
    mutableListOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE)
) {

    var text: CharSequence = ""
        set(value) {
            field = value
            // Refreshes the whole list because every row shows this same text.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Typeface) {
        // Binds the recycled row view again on each call. Only its fontText view is used.
        val row = ItemFontChangeBinding.bind(holder.itemView).fontText
        row.typeface = item
        row.text = text
    }
}
