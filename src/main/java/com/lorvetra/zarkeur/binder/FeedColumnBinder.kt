/*
 * Binds one FeedColumn to a nested RecyclerView. Each bind sets a three-span grid and a new
 * ColumnAdapter over the item's list. The adapter fills one feed_one_column_item card per entry
 * with its background image, title and content. With seven entries, the grid shows rows of three,
 * three and one.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.model.FeedColumn
import com.lorvetra.zarkeur.utils.setImageURL

/**
 * Home feed columns: the column cards side by side, three to a row.
 */
class FeedColumnBinder : ItemViewBinder<FeedColumn, FeedColumnBinder.VM>() {

    class VM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv: RecyclerView = itemView.findViewById(R.id.rv)
    }

    class ColumnVM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgSdv: SimpleDraweeView = itemView.findViewById(R.id.bgSdv)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(inflater.inflate(R.layout.feed_three_column_item, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: FeedColumn) {
        // The layout manager and adapter are replaced on every bind, so a recycled holder shows
        // only the new item's columns.
        holder.rv.layoutManager = GridLayoutManager(holder.itemView.context, 3)
        // A null list gives an empty grid.
        holder.rv.adapter = ColumnAdapter(item.list ?: mutableListOf())
    }

    class ColumnAdapter(val list: List<FeedColumn.FeedColumnItem>) : RecyclerView.Adapter<ColumnVM>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnVM {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_one_column_item, parent, false)
            return ColumnVM(view)
        }

        override fun onBindViewHolder(holder: ColumnVM, position: Int) {
            // Each card reads its entry by position, so the list order is the card order.
            holder.bgSdv.setImageURL(list[position].bgUrl)
            holder.tvTitle.text = list[position].title
            holder.tvContent.text = list[position].content
        }

        override fun getItemCount() = list.size
    }
}
