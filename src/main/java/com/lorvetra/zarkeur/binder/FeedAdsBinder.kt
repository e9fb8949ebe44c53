/*
 * Shows a row of ad tiles for a FeedAdsBean. Each bind gives the row's inner RecyclerView a grid
 * with one span per tile and a new AdsItemAdapter over item.list. That adapter inflates
 * item_feed_ads_item views, loads each tile's bgUrl and title, and sends taps on the first two
 * tiles to the platform service screen.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.FeedAdsItemBinding
import com.lorvetra.zarkeur.model.FeedAdsBean
import com.lorvetra.zarkeur.utils.setImageURL

class FeedAdsBinder : ItemViewBinder<FeedAdsBean, FeedAdsBinder.VM>() {

  class VM(val binding: FeedAdsItemBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Holds one tile and looks up its icon and title views once, when the holder is created, so
   * binding does not search the layout again.
   */
  class AdsItemVM(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val sdvIcon = itemView.findViewById<SimpleDraweeView>(R.id.sdvIcon)
    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
    val binding = FeedAdsItemBinding.inflate(inflater, parent, false)
    return VM(binding)
  }

  override fun onBindViewHolder(holder: VM, item: FeedAdsBean) {
    holder.binding.apply {
      // Span count equals the tile count, so all tiles fit on one line. A null or empty list falls
      // back to 1, since GridLayoutManager rejects 0.
      rv.layoutManager = GridLayoutManager(holder.itemView.context, item.list?.size?.takeIf { it > 0 } ?: 1)
      rv.adapter = AdsItemAdapter(item.list)
    }
  }

  /**
   * A null list counts as empty: getItemCount returns 0, so no tile is bound.
   */
  class AdsItemAdapter(val list: List<FeedAdsBean.Item>?) : RecyclerView.Adapter<AdsItemVM>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsItemVM {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_ads_item, parent, false)
      return AdsItemVM(view)
    }

    override fun onBindViewHolder(holder: AdsItemVM, position: Int) {
      val item = list?.get(position)
      item?.let {
        holder.sdvIcon.setImageURL(it.bgUrl)
        holder.tvTitle.text = it.title

        // The first tile opens platform service type 1, the second type 2
        holder.sdvIcon.setOnClickListener {
          // The position is the one captured when the tile was bound. Tiles at position 2 or later
          // get a listener that does nothing, so in a three-tile list a tap on the third tile goes
          // nowhere.
          when (position) {
            0 -> {
              Router.build("/main/platformService").with("type", 1)
                .go(holder.itemView.context)
            }
            1 -> {
              Router.build("/main/platformService").with("type", 2)
                .go(holder.itemView.context)
            }
          }
        }
      }
    }

    override fun getItemCount() = list?.size ?: 0

  }
}
