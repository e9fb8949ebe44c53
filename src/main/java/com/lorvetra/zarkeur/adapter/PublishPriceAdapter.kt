/*
 * Binds each price entry to a row showing a color/size title, price and stock count, with a
 * thumbnail taken from the entry's image or color URL. Tapping a row opens PublishEditStockDialog
 * filled with that entry's values. When the dialog finishes, the new price and stock are written
 * back into the same bean object and only that row is redrawn, so the item list is edited in
 * place.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.PublishPriceItemBinding
import com.lorvetra.zarkeur.dialog.PublishEditStockDialog
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL

class PublishPriceAdapter(items: List<PublishPriceBean>) : BaseQuickAdapter<PublishPriceBean, PublishPriceAdapter.VM>(items) {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(PublishPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: PublishPriceBean?) {
        val binding = holder.binding
        if (item != null) {
            // A non-null imgUrl wins; only when it is null is colorUrl loaded through the
            // setImageURL extension.
            if (item.imgUrl != null) {
                binding.sdvGoodsColor.setImageURI(item.imgUrl)
            } else {
                binding.sdvGoodsColor.setImageURL(item.colorUrl)
            }
            // A missing part shows as "--", so color "Red" with a null size reads "Red/--"; price
            // and count fall back to "0".
            binding.tvTitle.text = (item.color ?: "--") + "/" + (item.size ?: "--")
            binding.tvPrice.text = "¥" + (item.price ?: "0")
            binding.tvCount.text = "库存 " + (item.count ?: "0")
            // The dropdown icon's touch area is set through AppUtils with 7dp converted to pixels.
            AppUtils.setTouchDelegate(binding.ivDropdown, 7f.dp.toInt())
            holder.itemView.setOnClickListener {
                PublishEditStockDialog.of(holder.itemView.context)
                    .bindData(item.color, item.size)
                    .displayData(item.price, item.count)
                    .onDone { price, stock ->
                        item.price = price
                        item.count = stock
                        // The position is read when the dialog finishes, not when the row was
                        // bound, so the right row is redrawn even if the list shifted meanwhile.
                        notifyItemChanged(holder.adapterPosition)
                    }
                    .showDialog()
            }
        }
    }


    class VM(val binding: PublishPriceItemBinding) : QuickViewHolder(binding.root)
}
