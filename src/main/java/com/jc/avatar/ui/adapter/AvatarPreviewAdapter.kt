/*
 * Feeds a Banner with avatar pages. Each page inflates item_avatar_preview, and Glide loads the
 * avatar's url into its image, with a placeholder until the image arrives.
 */
package com.jc.avatar.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jc.avatar.R

import app.model.AvatarImage

import com.youth.banner.adapter.BannerAdapter

/**
 * 头像预览Adapter
 */
class AvatarPreviewAdapter(list: List<AvatarImage>): BannerAdapter<AvatarImage, AvatarPreviewAdapter.BannerViewHolder>(list) {
    /**
     * Finds the image view once per holder, so binding does not search the layout again.
     */
    class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_avatar)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_avatar_preview, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: AvatarImage, position: Int, size: Int) {
        // Glide replaces any earlier request on a recycled holder's image.
        Glide.with(holder.image).load(data.url).placeholder(R.drawable.bg_placeholder).into(holder.image)
    }
}
