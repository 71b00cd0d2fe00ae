/*
 * Binds each installed app's icon and name into an adapter_app_list row.
 */
package com.jc.avatar.ui.adapter.icon

import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.bumptech.glide.Glide

class AppListAdapter : BaseQuickAdapter<AppUtils.AppInfo, BaseViewHolder>(R.layout.adapter_app_list) {

    override fun convert(holder: BaseViewHolder, item: AppUtils.AppInfo) {
        val imageView = holder.getView<ImageView>(R.id.mImageView)
        // Glide.with(imageView) ties the load to this view, so when a recycled row is rebound the
        // earlier request is replaced and no stale icon is drawn.
        Glide.with(imageView).asDrawable().load(item.icon).into(imageView)
        holder.setText(R.id.mTitle, item.name)
    }

}
