/*
 * Binds each menu entry of the mine page: its image goes through Glide into the icon view, and its
 * title into the text view.
 */
package com.jc.avatar.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.model.MineMenu
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

/**
 * 我的页面菜单Adapter：每项一个图标和标题
 */
class MineMenuAdapter : BaseQuickAdapter<MineMenu.Menu, BaseViewHolder>(R.layout.item_mine_menu) {
    override fun convert(holder: BaseViewHolder, item: MineMenu.Menu) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // item.image is handed to Glide unchanged, and the placeholder shows until it loads.
        Glide.with(ivIcon).load(item.image).placeholder(R.drawable.bg_placeholder).into(ivIcon)
        holder.getView<TextView>(R.id.tv_title).text = item.title
    }
}
