/*
 * Binds one product tile of a two-column feed grid: it fills image, price, title and description
 * from a FeedHotItem, pads the tile as a left or right cell, and opens the detail page on tap. The
 * Context stored in onCreateViewHolder is state shared with the click listener, which uses it to
 * navigate.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.FeedHotItemBinding
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.setImageURL

class FeedHotItemBinder:ItemViewBinder<FeedHotItem, FeedHotItemBinder.HotItemViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotItemViewHolder {
        // Stored for the click listener; the RecyclerView creates a holder before it binds one, so
        // this is set before any tap.
        context = parent.context
        return HotItemViewHolder(FeedHotItemBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: HotItemViewHolder, item: FeedHotItem) {
        holder.binding.run {
            bgSdv.setImageURL(item.imgUrl)
            // Strips a leading ¥ before adding one, so both "¥12" and "12" display as "¥12".
            tvPrice.text = "¥${item.price?.removePrefix("¥")}"
            tvTitle.text = item.title ?: ""
            tvContent.text = item.content ?: item.subTitle ?: ""
            val index = holder.position
            // Two-column grid: left/right padding alternates relative to the list's first hot item
            val first = adapterItems.indexOfFirst { it is FeedHotItem }
            // Parity is measured from that item, so with an anchor of 3, index 5 gets the
            // left-column padding (15dp left, 7.5dp right) and index 4 the right-column one.
            if ((index - first) % 2 == 0){
                holder.itemView.setPadding(15.getDp().toInt(),0,7.5f.getDp().toInt(),10.getDp().toInt())
            }else{
                holder.itemView.setPadding(7.5f.getDp().toInt(),0,15.getDp().toInt(),10.getDp().toInt())
            }
        }
        holder.itemView.setOnClickListener {
            // Falls back from productId to goodsId and then to an empty string, so the route never
            // gets a null extra.
            val productId = item.productId ?: item.goodsId ?: ""
            Router.build("/main/detail")
                .with("productId",productId)
                .go(context)
        }

    }

    class HotItemViewHolder(val binding: FeedHotItemBinding):RecyclerView.ViewHolder(binding.root)
}
