/*
 * Loads each icon address string into a rounded image view with Glide, one icon per cell.
 */
package com.jc.avatar.ui.adapter.icon

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

class IconLibraryCategoryDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_icon_library_category_detail) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<RoundedImageView>(R.id.mImageView)
        // icon_error is shown while the image loads. No error drawable is set, so Glide also keeps
        // it when a load fails.
        Glide.with(imageView).asDrawable().load(item)
                .placeholder(R.drawable.icon_error).into(imageView)
    }

}
