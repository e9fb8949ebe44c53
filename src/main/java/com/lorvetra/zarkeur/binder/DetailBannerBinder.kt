/*
 * Shows a detail page's image carousel from a FeedBanner. When the image list is null or empty,
 * binding returns without touching the banner. Otherwise it stores the first image URL in the
 * inherited orderBean and builds a new ImageAdapter over the list along with a white indicator. It
 * then installs both on the banner with auto-play off. ImageAdapter inflates one page per entry,
 * and ImageViewHolder loads that entry's URL.
 */
package com.lorvetra.zarkeur.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.to.aboomy.pager2banner.IndicatorView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.DetailBannerItemBinding
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.utils.setImageURL

class DetailBannerBinder : DetailItemBinder<FeedBanner, DetailBannerBinder.BannerViewHolder>() {

    class BannerViewHolder(val binding: DetailBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(
            DetailBannerItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, item: FeedBanner) {
        val banner = holder.binding.banner
        // An early return leaves the holder showing whatever it was last bound to, and leaves
        // orderBean.goodsImg unchanged.
        val bannerList = item.bannerList?.takeIf { it.isNotEmpty() } ?: return
        // Indexing 0 is safe here because takeIf has already rejected an empty list.
        orderBean.goodsImg = bannerList[0].imgUrl
        val adapter = ImageAdapter(bannerList)
        val indicatorView = IndicatorView(holder.itemView.context)
            .setIndicatorStyle(3)
            .setIndicatorColor(Color.WHITE)
            .setIndicatorSelectorColor(Color.WHITE)
            .setIndicatorSelectedRatio(2.0f)
            .setIndicatorSpacing(4f)
        // Turning stops before the indicator and adapter are replaced, and auto-play is turned off
        // afterward, so the rebound banner pages only by hand.
        banner.stopTurning()
        banner.setIndicator(indicatorView)
            .setAdapter(adapter)
        banner.setAutoPlay(false)
    }

    class ImageAdapter(private val imageList: List<FeedBanner.FeedBannerItem>) :
        RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_banner_image_item, parent, false)
            return ImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val data = imageList[position]
            holder.image.setImageURL(data.imgUrl)
            holder.image.setOnClickListener {

            }
        }

        /**
         * There is one page per banner entry. A list of three images gives three pages.
         */
        override fun getItemCount() = imageList.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The page layout must contain a SimpleDraweeView with the id sdv, because it is looked up
         * once when the holder is created.
         */
        val image: SimpleDraweeView = itemView.findViewById(R.id.sdv)
    }
}
