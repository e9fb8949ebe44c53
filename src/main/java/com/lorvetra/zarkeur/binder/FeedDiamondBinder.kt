/*
 * Turns a HomeDiamondBean into a one-row grid of image-and-title cells. The outer bind builds a
 * GridLayoutManager sized to the item count and a fresh DiamondItemAdapter over the items. Each
 * cell's tap dispatches on its title: two titles post LiveEventBus messages and a third navigates
 * with Router. The filter case posts two messages in a fixed order.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.chenenyu.router.Router
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.model.HomeDiamondBean
import com.lorvetra.zarkeur.utils.setImageURL

/**
 * Home feed icon row: one column per icon, each an image above its title. "手工艺品" filters the
 * storefront tab by that title, "探索资讯" opens the explore tab, "平台服务" the platform services.
 */
class FeedDiamondBinder : ItemViewBinder<HomeDiamondBean, FeedDiamondBinder.VM>() {

    /**
     * Outer holder; rv is the nested list that DiamondItemAdapter fills with one cell per item.
     */
    class VM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv: RecyclerView = itemView.findViewById(R.id.rv)
    }

    class ItemDiamondVM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvIcon: SimpleDraweeView = itemView.findViewById(R.id.sdvIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(inflater.inflate(R.layout.feed_diamond_item, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: HomeDiamondBean) {
        // A null list is treated as empty, which gives a grid with no cells rather than passing
        // null to the adapter.
        val list = item.list ?: mutableListOf()
        // Span count equals the item count, so 4 items give 4 equal columns in one row;
        // coerceAtLeast(1) keeps an empty list at 1, since GridLayoutManager rejects a span count
        // below 1.
        holder.rv.layoutManager = GridLayoutManager(holder.itemView.context, list.size.coerceAtLeast(1))
        // A new adapter is set on every bind, so a recycled row never shows the previous bean's
        // items.
        holder.rv.adapter = DiamondItemAdapter(list)
    }

    class DiamondItemAdapter(val list: List<HomeDiamondBean.Item>) : RecyclerView.Adapter<ItemDiamondVM>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDiamondVM {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_diamond_item, parent, false)
            return ItemDiamondVM(view)
        }

        override fun onBindViewHolder(holder: ItemDiamondVM, position: Int) {
            holder.sdvIcon.setImageURL(list[position].imgUrl)
            holder.tvTitle.text = list[position].title
            // Setting the listener on each bind replaces the one a recycled cell kept from its
            // previous position.
            holder.itemView.setOnClickListener {
                // The title is read again at tap time, using the position captured at bind; titles
                // other than the three below do nothing.
                when (val title = list[position].title) {
                    "手工艺品" -> {
                        // The source is posted first, so the storefront does not reset the filter
                        // as a bottom-tab visit.
                        LiveEventBus.get("filterPageFrom", String::class.java).post("home")
                        // The storefront receives the tapped title itself as the filter value.
                        LiveEventBus.get("updateFilter", String::class.java).post(title)
                    }
                    "探索资讯" -> LiveEventBus.get("goToNews", String::class.java).post(title)
                    "平台服务" -> Router.build("/main/platformService").go(holder.itemView.context)
                }
            }
        }

        override fun getItemCount() = list.size
    }
}
