/*
 * Binds icon categories as rows. Each row shows the category title and hands the category's icons
 * to an embedded detail view, along with a click relay built around this adapter. Callers receive
 * selections through categoryListener, which @JvmField exposes to Java as a plain field.
 */
package com.jc.avatar.ui.adapter.icon

import android.widget.TextView
import app.icon.bridge.IconCategoryClickRelay
import app.model.IconCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.jc.avatar.ui.view.IconLibraryCategoryDetailView

class IconLibraryCategoryAdapter :
    BaseQuickAdapter<IconCategory, BaseViewHolder>(R.layout.adapter_icon_library_category) {

    @JvmField
    var categoryListener: OnCategorySelectListener? = null

    override fun convert(holder: BaseViewHolder, item: IconCategory) {
        val title = holder.getView<TextView>(R.id.mCategoryTitle)
        title.text = item.title
        val categoryDetailView = holder.getView<IconLibraryCategoryDetailView>(R.id.mCategoryDetailView)
        // toMutableList gives the detail view its own list, so changes it makes do not touch
        // item.Icons.
        categoryDetailView.setIconLibraryCategoryDetailData(item.Icons.toMutableList())
        categoryDetailView.setViewOnListener(IconCategoryClickRelay(this))
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(category: String)
    }

}
