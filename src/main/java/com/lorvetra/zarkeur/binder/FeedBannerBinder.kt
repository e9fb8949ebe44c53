/*
 * A multitype binder that turns one FeedBanner into a Banner pager. Each bind builds a new
 * indicator and a new ImageAdapter over bannerList. Each page loads its image and, on tap, opens
 * its link through JumpUtils.
 */
package com.lorvetra.zarkeur.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.setImageURL

/**
 * Home feed banner: one page per banner image; a tap opens the page's jumpAction link.
 */
class FeedBannerBinder : ItemViewBinder<FeedBanner, FeedBannerBinder.BannerViewHolder>() {

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: Banner = itemView.findViewById(R.id.banner)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(inflater.inflate(R.layout.feed_banner_item, parent, false))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, item: FeedBanner) {
        // Built anew on each bind with white colors for both the normal and the selected
        // indicator.
        val indicatorView = IndicatorView(holder.itemView.context)
            .setIndicatorStyle(3)
            .setIndicatorColor(Color.WHITE)
            .setIndicatorSelectorColor(Color.WHITE)
            .setIndicatorSelectedRatio(2.0f)
            .setIndicatorSpacing(4f)
        // Turning is stopped before the indicator and adapter are swapped in for this item.
        holder.banner.stopTurning()
        // A null bannerList gives an empty adapter, so no pages show.
        holder.banner.setIndicator(indicatorView)
            .setAdapter(ImageAdapter(item.bannerList ?: mutableListOf()))
    }

    class ImageAdapter(private val imageList: List<FeedBanner.FeedBannerItem>) :
        RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.feed_banner_image_item, parent, false)
            return ImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.image.setImageURL(imageList[position].imgUrl)
            holder.image.setOnClickListener {
                // Reads jumpAction at tap time for the position bound to this holder.
                JumpUtils.go(holder.itemView.context, imageList[position].jumpAction)
            }
        }

        /**
         * One page per list entry, so an empty list gives zero pages.
         */
        override fun getItemCount() = imageList.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: SimpleDraweeView = itemView.findViewById(R.id.sdv)
    }
}
