/*
 * Multitype binder for FeedCategory. It inflates feed_category_item once per holder, and each bind
 * copies the item's title into tvTitle, so a null title shows empty text.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.model.FeedCategory

/**
 * Section header of a feed, e.g. "热门商品" above the hot goods.
 */
class FeedCategoryBinder : ItemViewBinder<FeedCategory, FeedCategoryBinder.VM>() {

    class VM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is made, not on each bind.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(inflater.inflate(R.layout.feed_category_item, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: FeedCategory) {
        holder.tvTitle.text = item.title
    }
}
