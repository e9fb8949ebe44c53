/*
 * Fills a goods-management row from a GoodsManagerItem by copying its name, image, price and
 * feature text into the inflated binding each time a row is bound; no click handling is attached.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.GoodsManagerItemBinding
import com.lorvetra.zarkeur.model.GoodsManagerItem
import com.lorvetra.zarkeur.utils.setImageURL

class GoodsManagerBinder : ItemViewBinder<GoodsManagerItem, GoodsManagerBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(GoodsManagerItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: GoodsManagerItem) {
        holder.binding.run {
            tvGoodsName.text = item.goodsName
            sdvGoodsImg.setImageURL(item.goodsImage)
            // The currency sign is placed in front of the raw price value, with no further
            // formatting.
            tvGoodsPrice.text = "¥${item.goodsPrice}"
            tvGoodsInfo.text = item.goodsFeature
        }

    }

    class VM(val binding: GoodsManagerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
