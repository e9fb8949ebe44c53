/*
 * Renders one cart entry in a MultiType list: shop and goods names and images, a selection icon,
 * and one text row per feature entry. Tapping the icon flips item.isSelect in place and reports
 * the holder position and new state to the optional onSelect listener. It then asks the adapter
 * for a partial rebind with the payload "1" or "0". The three-argument onBindViewHolder turns such
 * a payload into an icon swap only, so the images and feature rows are not rebuilt on each toggle.
 */
package com.lorvetra.zarkeur.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.CartItemBinding
import com.lorvetra.zarkeur.model.CartItem
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL

class CartItemBinder : ItemViewBinder<CartItem, CartItemBinder.CartItemVM>() {

    /**
     * When this is null, toggling still updates the item and its icon, but no one is notified.
     */
    var onSelect: OnSelectListener? = null

    /**
     * The onSelect property already produces a JVM setter setOnSelect(OnSelectListener), which
     * would clash with this function's signature, so this function is exposed to Java under a
     * different name.
     */
    @JvmName("setOnSelectListener")
    fun setOnSelect(listener: OnSelectListener?) {
        onSelect = listener
    }

    class CartItemVM(val binding: CartItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CartItemVM {
        return CartItemVM(CartItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CartItemVM, item: CartItem) {
        val binding = holder.binding
        binding.tvShopName.text = item.shopName
        binding.tvGoodsName.text = item.goodsName
        binding.sdvShopAvatar.setImageURL(item.shopImg)
        binding.sdvGoodsImg.setImageURL(item.goodsImg)
        // The icon is set from the current isSelect on every full bind, so a recycled holder never
        // keeps the previous item's selection.
        binding.ivSelect.setImageResource(if (item.isSelect) R.mipmap.cart_selected else R.mipmap.un_check)
        // The listener is replaced on each bind and captures this item, so a recycled view always
        // toggles the item it currently shows.
        binding.ivSelect.setOnClickListener {
            item.isSelect = !item.isSelect
            onSelect?.onSelect(holder.position, item.isSelect)
            // For example, an unselected item becomes selected, the listener receives (position,
            // true), and the payload "1" later swaps in cart_selected.
            adapter.notifyItemChanged(holder.position, if(item.isSelect) "1" else "0")
        }
        // The container is cleared first so that rows from an earlier item do not pile up in a
        // reused holder.
        binding.llGoodsFeature.removeAllViews()
        // A null features map adds no rows. Each entry becomes "key：value", joined with a
        // full-width colon.
        item.features?.entries?.forEach {
            val textView = TextView(holder.itemView.context)
            textView.text = "${it.key}：${it.value}"
            textView.setTextColor(
                try {
                    Color.parseColor("#999999")
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }
            )
            textView.textSize = 13f
            // Adds 3 dp of top padding, converted by the dp extension and truncated to whole
            // pixels by toInt.
            textView.setPadding(0, 3f.dp.toInt(), 0, 0)
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.llGoodsFeature.addView(textView)
        }

    }

    override fun onBindViewHolder(holder: CartItemVM, item: CartItem, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        // An empty payload list means a full rebind was requested, so all fields are rebound.
        if(payloads.isEmpty()){
           return onBindViewHolder(holder,item)
        }
        // Payload "1" / "0" only refreshes the selection icon
        payloads.forEach {
            val binding = holder.binding
            // Payloads other than the strings "1" and "0" are ignored, so a partial bind changes
            // nothing else.
            if (it is String && it == "1") binding.ivSelect.setImageResource(R.mipmap.cart_selected)
            if (it is String && it == "0") binding.ivSelect.setImageResource(R.mipmap.un_check)
        }

    }

    interface OnSelectListener {
        fun onSelect(position: Int, isSelect: Boolean)
    }
}
