/*
 * Feeds a banner carousel of wallpaper previews. onCreateHolder inflates one preview layout per
 * page and caches its image view in the holder, and onBindView loads that page's URL into it with
 * Glide, showing a placeholder until the image arrives.
 */
package com.jc.avatar.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jc.avatar.R

import app.model.WallpaperImage

import com.bumptech.glide.Glide

import com.youth.banner.adapter.BannerAdapter

/**
 * 壁纸预览Adapter
 */
class WallpaperPreviewAdapter(list: List<WallpaperImage>): BannerAdapter<WallpaperImage, WallpaperPreviewAdapter.BannerViewHolder>(list) {
    class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_wallpaper)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): WallpaperPreviewAdapter.BannerViewHolder {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params and leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_wallpaper_preview, parent, false)
        return WallpaperPreviewAdapter.BannerViewHolder(view)
    }

    override fun onBindView(
        holder: WallpaperPreviewAdapter.BannerViewHolder,
        data: WallpaperImage,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.image).load(data.url).placeholder(R.drawable.bg_placeholder).into(holder.image)
    }
}
