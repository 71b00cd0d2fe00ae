/*
 * Mixes two kinds of row in one grid, chosen by itemType. Type 1 loads a chat background's url
 * into a rounded image through Glide. Type 2 hosts an express ad view inside a FrameLayout.
 * LoadMoreModule gives the adapter the load-more hook the activity uses for further pages.
 */
package com.jc.avatar.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

import app.entity.TalkBgItem

/**
 * Chat backgrounds and ad cells in one paged grid; the layout of each row comes from its itemType.
 */
class ZalraRixAdapter : BaseMultiItemQuickAdapter<TalkBgItem, BaseViewHolder>(), LoadMoreModule {
    /**
     * Each type is registered with its own layout in init. Rows must carry one of these itemType
     * values.
     */
    companion object {
        const val ITEM_IMAGE = 1
        const val ITEM_AD = 2
    }

    init {
        addItemType(ITEM_IMAGE, R.layout.item_zalra_rix)
        addItemType(ITEM_AD, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: TalkBgItem) {
        when (item.itemType) {
            ITEM_IMAGE -> {
                // A row whose zalraRix is null leaves the holder as it was last bound.
                item.zalraRix?.run {
                    val ivImage = holder.getView<RoundedImageView>(R.id.iv_background)
                    Glide.with(ivImage).load(url).placeholder(R.drawable.bg_placeholder).into(ivImage)
                }
            }
            ITEM_AD -> {
                val container = holder.getView<FrameLayout>(R.id.container)
                // A null ad, or an ad without a view, leaves the container unchanged.
                val adView = item.ad?.getExpressAdView()
                // A recycled holder may already show this ad view; otherwise it moves here.
                if (adView != null && (container.childCount <= 0 || container.getChildAt(0) != adView)) {
                    // A view can have only one parent. The ad view is removed from any earlier
                    // container before addView, which would otherwise throw.
                    container.removeAllViews()
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    container.addView(adView)
                }
            }
        }
    }
}
