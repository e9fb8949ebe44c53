/*
 * Runs a shopping cart screen that shows cart entries, a category header and hot items in one
 * two-column grid, and keeps a footer total and a selected count in step with the user's picks.
 * Taps on single items arrive through CartItemBinder's listener. The select-all controls loop over
 * the items. Both paths go through calculatePrice, which moves the running selectedCount and
 * totalPrice by one item at a time. loadData must run after the adapter exists, because it assigns
 * the list that both the adapter and calculatePrice index by position.
 */
package com.lorvetra.zarkeur.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.binder.CartItemBinder
import com.lorvetra.zarkeur.binder.FeedCategoryBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.ActivityCartBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.CartItem
import com.lorvetra.zarkeur.model.FeedCategory
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.utils.StatusBarUtils
import java.math.BigDecimal

class CartActivity : BaseActivity<ActivityCartBinding>() {
    override fun getViewBinding(): ActivityCartBinding = ActivityCartBinding.inflate(LayoutInflater.from(this))

    /**
     * Only selectAll flips this flag, so selecting every item one by one leaves it unchanged.
     */
    private var isSelectAll = false
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Running sum of the selected CartItem prices. BigDecimal keeps decimal prices exact, so
     * adding and then subtracting "3000" returns to 0.
     */
    private var totalPrice = BigDecimal("0")
    private var selectedCount = 0
    private lateinit var items: MutableList<BaseFeedType>
    override fun initView(savedInstanceState: Bundle?) {
        // Each header view is pushed down by the status bar height so it sits below the bar.
        binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@CartActivity)
        }

        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@CartActivity)
        }

        binding.ivMore.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@CartActivity)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        val cartItemBinder=CartItemBinder().apply {
            setOnSelect(object : CartItemBinder.OnSelectListener{
                override fun onSelect(position: Int, isSelect: Boolean) {
                    // calculatePrice returns an empty string when the row isn't a CartItem or its
                    // price fails to parse. ifBlank turns that into null, so the price text keeps
                    // its old value while the count below is still refreshed.
                    calculatePrice(position,isSelect).apply {
                        (this.ifBlank { null })?.let {
                            binding.tvOrderPrice.text = "合计¥$it"
                        }
                    }

                    binding.tvGoodsCount.text = "共${selectedCount}件"
                }
            })
        }

        adapter = MultiTypeAdapter().apply {
            register(FeedCategory::class,FeedCategoryBinder())
            register(FeedHotItem::class,FeedHotItemBinder())
            register(CartItem::class,cartItemBinder)
        }

        val layoutManager=GridLayoutManager(this,2)

        // FeedHotItem rows take one of the two spans, so they pair up side by side. Cart entries
        // and the category header fill the whole row.
        layoutManager.spanSizeLookup=object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return when(adapter.items[position]){
                    is FeedHotItem -> 1
                    else->2
                }
            }
        }
        binding.rv.layoutManager=layoutManager
        binding.rv.adapter=adapter

        binding.ivSelectAll.setOnClickListener {
            selectAll()
        }
        binding.tvSelectAll.setOnClickListener {
            selectAll()
        }
        loadData()
    }

    /**
     * Each call moves the count by one and the total by one price, so callers must call it only
     * when an item's selection really changes. With two items at "3000" selected the total is
     * 6000, and deselecting one gives 3000 with a count of 1. The count changes before the price
     * is parsed, so a bad price still moves the count.
     */
    private fun calculatePrice(position: Int,isSelect:Boolean):String{
        val item=items[position]

        if (item is CartItem){
            if (isSelect){
                selectedCount++
            }else{
                selectedCount--
            }

            try {
                // A null price counts as zero.
                BigDecimal(item.price ?: "0")
                    .apply {
                        totalPrice=if (isSelect){
                            totalPrice.add(this)
                        }else{
                            totalPrice.subtract(this)
                        }
                    }
                return totalPrice.toString()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return ""
    }

    private fun selectAll(){
        isSelectAll = !isSelectAll
        binding.ivSelectAll.setImageResource(if (isSelectAll) com.lorvetra.zarkeur.R.mipmap.cart_selected else com.lorvetra.zarkeur.R.mipmap.un_check)
        binding.tvSelectAll.setTextColor(Color.parseColor(if (isSelectAll) "#FF000000" else "#B6B6B6"))
        // Only items whose state differs from the new flag are flipped and priced, so items
        // already in that state are not counted twice. The "1"/"0" payload lets the binder do a
        // partial rebind.
        adapter.items.forEachIndexed { index, item ->
            if (item is CartItem && item.isSelect != isSelectAll){
                item.isSelect=isSelectAll

                adapter.notifyItemChanged(index,if (isSelectAll) "1" else "0")
                calculatePrice(index,isSelectAll)
            }
        }

        binding.tvOrderPrice.text = "合计¥$totalPrice"

        binding.tvGoodsCount.text = "共${selectedCount}件"
    }

    private fun loadData() {
        items = mutableListOf()

        //cart item 数据
        val features= hashMapOf<String,String>()
        features["艺术家"]="Lucky"
        features["尺寸"]="75*56cm"
        features["色彩"]="紫色"
        features["风格"]="写实"

        repeat(4){
            items.add(CartItem().apply {
                shopImg="https://gd-hbimg.huaban.com/a0dbf1b24f015a70adc544a2eb1fe17608c2d0dc70557-BtgY9q_fw658"
                shopName="阿勒文大艺术家"
                goodsName="酷酷哭创作灵感来源于xxxxxxx…"
                goodsImg="https://gd-hbimg.huaban.com/6c71ed23be4f34429651bcf6eae21073494156298164a-XMYVCn_fw658"
                price="3000"
                this.features=features
            })
        }

        items.add(FeedCategory("热门商品"))
        repeat(4){
            items.add(FeedHotItem().apply {
                imgUrl="https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                price="¥30,000"
                title="Lucky·《酷酷酷》"
                content="此处是简介，此处是简介"
            })
        }

        // From here adapter.items and items are the same list, so positions reported by the binder
        // index items correctly.
        adapter.items=items
        adapter.notifyDataSetChanged()

        // Counts only the CartItem rows, which gives four with this data.
        var count=0
        adapter.items.forEach {
            if (it is CartItem)
                count++
        }
        binding.tvTitle.text="购物车($count)"
    }
}
