/*
 * Renders CommentBean records as review cards, each showing order, shop and goods fields, a star
 * rating, collapsible comment text and a three-column grid of review images. onCreateViewHolder
 * inflates the card layout into VM, and onBindViewHolder fills it, using placeholders for null
 * fields. The expanded state is stored on each CommentBean. Tapping the toggle sets isExpand and
 * rebinds that row, which then takes the uncollapsed branch. The nested CommentImageAdapter and
 * ImageVM drive the inner image grid, one URL per cell.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.CommentImageItemBinding
import com.lorvetra.zarkeur.databinding.MyOrdersItemBinding
import com.lorvetra.zarkeur.model.CommentBean
import com.lorvetra.zarkeur.utils.setImageURL

class CommentAdapter(items: List<CommentBean>) : BaseQuickAdapter<CommentBean, CommentAdapter.VM>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding = MyOrdersItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: CommentBean?) {
        val binding = holder.binding
        if (item != null) {
            binding.apply {
                // Null text fields fall back to a dash, the price keeps its currency prefix around
                // that dash, and a null count shows as x0.
                tvOrderId.text = item.orderId ?: "--"
                tvShopName.text = item.shopName ?: "--"
                sdvShopAvatar.setImageURL(item.shopImage)
                tvGoodsName.text = item.goodsName ?: "--"
                sdvGoodsImg.setImageURL(item.goodsImage)
                tvGoodsPrice.text = "¥${item.goodsPrice ?: "--"}"
                tvGoodsInfo.text = item.goodsInfo ?: "--"
                tvGoodsCount.text = "x${item.goodsCount ?: "0"}"
                // A missing score shows no stars.
                rbDescription.setRating(item.commentScore?.toFloat() ?: 0f)
                // Unlike the fields above, the comment text is assigned as-is with no placeholder.
                tvCommentContent.text = item.commentContent
            }

            if (item.isExpand) {
                binding.tvCommentContent.maxLines = Integer.MAX_VALUE
                binding.tvExpand.visibility = View.GONE
            } else {
                // Offer the expand toggle only once the laid-out text exceeds two lines
                binding.tvCommentContent.maxLines = 2
                // The line count is read in a posted runnable because the TextView has no layout
                // until it has been measured, so the toggle's visibility is settled after this
                // bind returns.
                binding.tvCommentContent.post {
                    if (binding.tvCommentContent.layout.lineCount <= 2) {
                        binding.tvExpand.visibility = View.GONE
                    } else {
                        binding.tvExpand.visibility = View.VISIBLE
                        binding.tvExpand.setOnClickListener {
                            item.isExpand = true
                            // The rebind sends this row through the isExpand branch, which lifts
                            // the line limit and hides the toggle; isExpand is only ever set to
                            // true here, so an expanded comment stays expanded.
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }
                }
            }

            // A new layout manager and inner adapter are created on every bind; a null image list
            // sets the adapter to null and leaves the grid empty.
            binding.rvImages.layoutManager =
                GridLayoutManager(holder.itemView.context, 3)
            binding.rvImages.adapter =
                item.commentImageUrls?.let { CommentImageAdapter(it) }

        }
    }


    class VM(val binding: MyOrdersItemBinding) : QuickViewHolder(binding.root)

    class ImageVM(val binding: CommentImageItemBinding) : QuickViewHolder(binding.root)

    /**
     * Each String item is one image URL loaded into one grid cell.
     */
    class CommentImageAdapter(items: List<String>) : BaseQuickAdapter<String, ImageVM>(items) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ImageVM {
            val binding = CommentImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ImageVM(binding)
        }

        override fun onBindViewHolder(holder: ImageVM, position: Int, item: String?) {
            holder.binding.sdvCommentImage.setImageURL(item)
        }

    }
}
