/*
 * Binds wallpaper items in a load-more list, with each item's itemType choosing one of two layouts
 * registered in init. Image rows load the image URL into a rounded view through Glide, and ad rows
 * host the item's ad view inside a FrameLayout.
 */
package com.jc.avatar.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jc.avatar.R
import com.makeramen.roundedimageview.RoundedImageView

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.module.LoadMoreModule

import app.entity.WallpaperItem

class WallpaperDetailsAdapter: BaseMultiItemQuickAdapter<WallpaperItem, BaseViewHolder>(), LoadMoreModule {
    companion object {
        const val ITEM_IMAGE = 1
        const val ITEM_AD = 2
    }

    init {
        addItemType(ITEM_IMAGE, R.layout.item_wallpaper_details_image)
        addItemType(ITEM_AD, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: WallpaperItem) {
        when(item.itemType) {
            ITEM_IMAGE -> {
                item.image?.run {
                    val ivImage = holder.getView<RoundedImageView>(R.id.iv_wallpaper)
                    Glide.with(ivImage).load(url).placeholder(R.drawable.bg_placeholder).into(ivImage)
                }
            }
            ITEM_AD -> {
                try {
                    val container = holder.getView<FrameLayout>(R.id.container)
                    val adView = item.ad?.getExpressAdView()
                    // The container is rebuilt only when it is empty or shows a different view.
                    // For example, a recycled holder that showed one ad and is now bound to
                    // another has childCount 1 and a mismatched first child, so it is cleared and
                    // refilled. Rebinding the same item leaves the existing view in place.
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
