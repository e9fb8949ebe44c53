/*
 * Renders the profile page's 我的文章 section: the outer multitype binder sets the header text and a
 * "more" link and hosts a nested vertical RecyclerView. Articles flow from MineArticlesBean.data
 * into the nested ArticleAdapter, and the more link opens the works page with type 2.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.chenenyu.router.Router
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.MineArticlesItemBinding
import com.lorvetra.zarkeur.databinding.MineRecyclerviewItemBinding
import com.lorvetra.zarkeur.model.MineArticlesBean
import com.lorvetra.zarkeur.utils.setImageURL

class MineArticleBinder : ItemViewBinder<MineArticlesBean, MineArticleBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(MineRecyclerviewItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: MineArticlesBean) {
        holder.binding.run {
            tvTitle.text = "我的文章"
            // A new layout manager and adapter are assigned on every bind, so a recycled holder
            // shows the current item's articles rather than the previous ones.
            rv.layoutManager = LinearLayoutManager(this.root.context)
            // When data is null the adapter becomes null, so the nested list shows nothing.
            rv.adapter = item.data?.let { ArticleAdapter(it) }
            tvMore.setOnClickListener {
                Router.build("/main/works").with("type", 2)
                    .go(this.root.context)
            }
        }
    }

    class VM(val binding: MineRecyclerviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ArticleVM(val binding: MineArticlesItemBinding) : QuickViewHolder(binding.root)

    class ArticleAdapter(val data: List<MineArticlesBean.ArticleItem>) :
        BaseQuickAdapter<MineArticlesBean.ArticleItem, ArticleVM>(data) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ArticleVM {
            return ArticleVM(MineArticlesItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * The item is nullable in this signature, so each field is read through ?. and a null
         * entry leaves the texts and image unset.
         */
        override fun onBindViewHolder(holder: ArticleVM, position: Int, item: MineArticlesBean.ArticleItem?) {
            holder.binding.run {
                tvTitle.text = item?.title
                tvTime.text = item?.time
                tvInfo.text = item?.info
                sdv.setImageURL(item?.url)
            }
        }
    }
}
