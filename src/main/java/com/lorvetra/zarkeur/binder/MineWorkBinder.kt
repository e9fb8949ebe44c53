/*
 * Binds a works section made of a fixed title, a two-column grid of work cards and a "more" link.
 * On each bind, onBindViewHolder builds a new GridLayoutManager and a WorkAdapter from item.data.
 * WorkAdapter then fills each card with a WorkItem's price, state text and image.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.chenenyu.router.Router
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.MineRecyclerviewItemBinding
import com.lorvetra.zarkeur.databinding.MineWorksItemBinding
import com.lorvetra.zarkeur.model.MineWorksBean
import com.lorvetra.zarkeur.utils.setImageURL

class MineWorkBinder: ItemViewBinder<MineWorksBean, MineWorkBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(MineRecyclerviewItemBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: VM, item: MineWorksBean) {
        holder.binding.run {
            tvTitle.text = "我的作品"
            // A new layout manager and adapter are set on each bind, so a recycled view never
            // keeps the previous item's list. When data is null, the adapter becomes null and the
            // grid shows nothing.
            rv.layoutManager = GridLayoutManager(root.context, 2)
            rv.adapter = item.data?.let { WorkAdapter(it) }

            // The "more" link opens the works route with type 1 and a fixed artist name, not one
            // taken from the item.
            tvMore.setOnClickListener {
                Router.build("/main/works")
                    .with("type",1)
                    .with("artistName","周杰伦")
                    .go(root.context)
            }
        }

    }

    class VM(val binding: MineRecyclerviewItemBinding): RecyclerView.ViewHolder(binding.root)

    class WorkVM(val binding: MineWorksItemBinding): QuickViewHolder(binding.root)

    /**
     * BaseQuickAdapter over the given list; each card holder inflates MineWorksItemBinding.
     */
    class WorkAdapter(val data:List<MineWorksBean.WorkItem>): BaseQuickAdapter<MineWorksBean.WorkItem, WorkVM>(data) {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): WorkVM {
            return WorkVM(MineWorksItemBinding.inflate(LayoutInflater.from(context),parent,false))
        }

        /**
         * The price is prefixed with ¥, so 120 becomes "¥120". The title line shows the item's
         * state field, and the card image loads from its url.
         */
        override fun onBindViewHolder(holder: WorkVM, position: Int, item: MineWorksBean.WorkItem?) {
            holder.binding.run {
                tvPrice.text = "¥${item?.price}"
                tvTitle.text = item?.state
                bgSdv.setImageURL(item?.url)
            }
        }

    }
}
