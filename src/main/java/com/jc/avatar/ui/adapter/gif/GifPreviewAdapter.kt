/*
 * Feeds a banner carousel of GIF previews. onCreateHolder inflates the preview page layout and
 * keeps its ImageView in the holder, and onBindView loads the page's url into that view through
 * Glide with a placeholder.
 */
package com.jc.avatar.ui.adapter.gif

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jc.avatar.R

import app.model.GifImage

import com.bumptech.glide.Glide

import com.youth.banner.adapter.BannerAdapter

/**
 * GIF预览Adapter
 */
class GifPreviewAdapter(list: List<GifImage>): BannerAdapter<GifImage, GifPreviewAdapter.BannerViewHolder>(list) {
    class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_gif)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GifPreviewAdapter.BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_gif_preview, parent, false)
        return GifPreviewAdapter.BannerViewHolder(view)
    }

    override fun onBindView(
        holder: GifPreviewAdapter.BannerViewHolder,
        data: GifImage,
        position: Int,
        size: Int
    ) {
        // Only the url is used. The banner's position and size are ignored, so every page binds
        // the same way.
        Glide.with(holder.image).load(data.url).placeholder(R.drawable.bg_placeholder).into(holder.image)
    }
}
