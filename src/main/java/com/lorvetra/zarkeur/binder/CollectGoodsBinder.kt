/*
 * Binds one collected item row: image, name, collect count with a fixed suffix, price, and the
 * label of the right-hand button. collectType chooses the price style. Type 2 shows the price text
 * as given, in grey at 13sp. Any other value prefixes "¥" and shows it in red at 15sp. The middle
 * button is visible only when goodsType is not 1 and collectType is not 2.
 */
package com.lorvetra.zarkeur.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.CollectGoodsItemBinding
import com.lorvetra.zarkeur.model.CollectItem
import com.lorvetra.zarkeur.utils.setImageURL

class CollectGoodsBinder : ItemViewBinder<CollectItem, CollectGoodsBinder.VM>() {

    class VM(val binding: CollectGoodsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(CollectGoodsItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: CollectItem) {
        val binding = holder.binding
        binding.sdvGoodsImg.setImageURL(item.goodsImage)
        binding.tvGoodsName.text = item.goodsName
        binding.tvCollectCount.text = "${item.collectCount}人收藏"
        // For example, a price of "12.5" shows as "¥12.5" for collectType 0 or 1, and as "12.5"
        // unchanged for collectType 2.
        when (item.collectType) {
            2 -> binding.tvGoodsPrice.text = item.goodsPrice
            else -> binding.tvGoodsPrice.text = "¥${item.goodsPrice}"
        }
        binding.tvGoodsPrice.setTextColor(
            try {
                Color.parseColor(if (item.collectType == 2) "#999999" else "#C41328")
            } catch (e: Exception) {
                Color.parseColor("#000000")
            }
        )
        // Text size, color and the right-hand label are all reset on every bind, so a recycled row
        // never keeps another type's style.
        binding.tvGoodsPrice.textSize = if (item.collectType == 2) 13f else 15f
        binding.tvRight.text = if (item.collectType == 2) "去看看" else "去店铺"

        // goodsType 1 hides the middle button whatever the collectType is.
        if (item.goodsType == 1) {
            binding.tvMiddle.visibility = View.GONE
        } else {
            when (item.collectType) {
                2 -> binding.tvMiddle.visibility = View.GONE
                else -> binding.tvMiddle.visibility = View.VISIBLE
            }
        }

        binding.tvMiddle.setOnClickListener {

        }

        binding.tvRight.setOnClickListener {
            when (item.collectType) {
                0, 1 -> {

                }
            }
        }

    }
}
