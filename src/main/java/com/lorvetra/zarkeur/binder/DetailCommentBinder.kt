/*
 * Binds a comment section: two section titles, then one inflated view per goods comment, stacked
 * into llComments. The context is captured in onCreateViewHolder and reused by
 * createCommentItemView to inflate each comment view, so a holder must be created before any bind,
 * which RecyclerView does.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.DetailShopCommentRootBinding
import com.lorvetra.zarkeur.model.DetailComments
import com.lorvetra.zarkeur.utils.setImageURL

class DetailCommentBinder : ItemViewBinder<DetailComments, DetailCommentBinder.CommentVM>() {

    class CommentVM(val binding: DetailShopCommentRootBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This is overwritten on every holder creation, so it holds the latest parent's context.
     * Reading it before any creation throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CommentVM {
        context = parent.context
        return CommentVM(DetailShopCommentRootBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CommentVM, item: DetailComments) {
        val binding = holder.binding
        binding.tvGoodsComments.text = item.goodsCommentTitle
        binding.tvBizComments.text = item.businessCommentTitle

        // The container is emptied first, so a rebound or recycled holder shows only this item's
        // comments.
        binding.llComments.removeAllViews()
        // A null or empty comment list leaves the freshly cleared container empty.
        item.goodsComments?.takeIf { it.isNotEmpty() }
            ?.forEach {
                val commentView = createCommentItemView(it)
                binding.llComments.addView(commentView)
            }

    }
    /**
     * For a null commentItem, the view keeps the layout's default avatar and texts.
     */
    private fun createCommentItemView(commentItem: DetailComments.DetailCommentItem?): View {
        // Inflating with a null parent ignores the root's layout_ attributes, so addView gives the
        // view the container's default layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.detail_shop_comment_item, null)
        val avatar = view.findViewById<SimpleDraweeView>(R.id.sdvAvatar)
        val name = view.findViewById<TextView>(R.id.tvName)
        val content = view.findViewById<TextView>(R.id.tvContent)
        val goodsInfo = view.findViewById<TextView>(R.id.tvGoodsInfo)
        commentItem?.let {
            avatar.setImageURL(it.avatarUrl)
            name.text = it.name
            content.text = it.content
            goodsInfo.text = it.goodsInfo
        }
        return view
    }
}
