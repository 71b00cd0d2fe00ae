/*
 * Binds GIF list items for a category's load-more detail list, where itemType chooses between a
 * GIF image layout and an ad layout, both registered in init. Image rows load the URL with Glide,
 * and ad rows host the item's ad view in a FrameLayout.
 */
package com.jc.avatar.ui.adapter.gif

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.module.LoadMoreModule

import app.item.GifListItem

/**
 * 获取分类详情的Adapter
 */
class GifCategoryDetailsAdapter: BaseMultiItemQuickAdapter<GifListItem, BaseViewHolder>(), LoadMoreModule {
    companion object {
        const val ITEM_IMAGE = 1
        const val ITEM_AD = 2
    }

    init {
        addItemType(ITEM_IMAGE, R.layout.item_gif_category_details_item)
        addItemType(ITEM_AD, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: GifListItem) {
        when(item.itemType) {
            ITEM_IMAGE -> {
                item.image?.run {
                    val ivImage = holder.getView<ImageView>(R.id.iv_gif)
                    Glide.with(ivImage).load(url).placeholder(R.drawable.bg_placeholder).into(ivImage)
                }
            }
            ITEM_AD -> {
                try {
                    val container = holder.getView<FrameLayout>(R.id.container)
                    val adView = item.ad?.getExpressAdView()
                    // The container is refilled only when it is empty or holds a view other than
                    // this item's ad view. For example, a recycled holder still showing another ad
                    // has childCount 1 and a mismatched first child, so it is cleared first.
                    // Rebinding the same ad changes nothing.
                    if (container.childCount <= 0 || container.getChildAt(0) != adView) {
                        if (container.childCount > 0) {
                            container.removeAllViews()
                        }
                        // Detach the ad view from its previous parent before re-adding it
                        adView?.parent?.run {
                            (this as ViewGroup).removeView(adView)
                        }
                        container.addView(adView)

                    }
                } catch (e: Exception) {}
            }
        }
    }
}
