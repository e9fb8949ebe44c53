/*
 * Shows a filter bar above a two-column grid of collected goods. initView fills two filter lists
 * with sample entries and adds them to filterView. It then registers a binder for each item type
 * in a MultiTypeAdapter, sets span sizes so that FeedHotItem takes one column and everything else
 * takes the full row, and adds a decoration that draws thin separator lines. Finally, fetchData
 * fills the shared items list with five sample CollectItem entries, each carrying the collect type
 * read from the arguments.
 */
package com.lorvetra.zarkeur.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.binder.CollectGoodsBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.FragmentCollectBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.CollectItem
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.widget.filter.FilterSelectBean

class CollectFragment : BaseFragment<FragmentCollectBinding>() {
    companion object {
        /**
         * collectType is kept in the arguments, so a recreated fragment keeps it.
         */
        fun instance(type: Int): CollectFragment {
            return CollectFragment().apply {
                arguments = Bundle().apply { putInt("collectType", type) }
            }
        }
    }

    /**
     * This is read from the arguments on every access and yields 0 when there are no arguments or
     * no key.
     */
    private val collectType get() = arguments?.getInt("collectType") ?: 0
    private lateinit var adapter: MultiTypeAdapter
    private val singleFilterList = mutableListOf<FilterSelectBean>()
    private val gridFilterList = mutableListOf<FilterSelectBean>()
    /**
     * fetchData clears and refills this same list, and the adapter is given this list.
     */
    private var items = mutableListOf<BaseFeedType>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCollectBinding = FragmentCollectBinding.inflate(inflater)

    override fun initView() {
        super.initView()
        binding.run {
            // Clearing first keeps a repeated initView from adding duplicate filter groups.
            filterView.removeAllViews()
            // Must run before addFilterItem, which receives these lists.
            loadFilterData()
            filterView.addFilterItem("商品", singleFilterList, 2, 0)
            filterView.addFilterItem("类别", gridFilterList, 4, 1)
        }
        adapter = MultiTypeAdapter().apply {
            register(CollectItem::class, CollectGoodsBinder())
            register(FeedHotItem::class, FeedHotItemBinder())
        }
        // With a span count of 2, a FeedHotItem takes 1 span and any other item takes 2. For
        // example, [CollectItem, FeedHotItem, FeedHotItem] lays out as one full-width row followed
        // by a row of two cells.
        binding.rv.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Looks up the item at this position in adapter.items, so the lookup depends
                    // on the adapter having been assigned above.
                    return if (adapter.items[position] is FeedHotItem) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // A new Paint is built on each draw, and the catch falls back to black if parsing
                // the color fails.
                val paint = Paint().apply {
                    color = try {
                        Color.parseColor("#EDEDED")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                }
                // Starts at 1 so no divider is drawn above the first visible child. Each child's
                // item is found by its adapter position.
                for (i in 1 until parent.childCount) {
                    // A child that is being removed may report position -1; getOrNull then yields
                    // null, which passes the !is FeedHotItem check, so a line is still drawn for
                    // it.
                    if (adapter.items.getOrNull(parent.getChildAdapterPosition(parent.getChildAt(i))) !is FeedHotItem) {
                        val view = parent.getChildAt(i)
                        c.drawRect(
                            view.left + 15f.dp,
                            view.top.toFloat(),
                            view.right - 15f.dp,
                            view.top + 0.5f.dp,
                            paint
                        )
                    }
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reserves space below every item for the line; toInt drops the fractional part of
                // the converted size.
                outRect.set(
                    0,
                    0,
                    0,
                    0.5f.dp.toInt()
                )
            }
        })
        binding.rv.adapter = adapter

        // Runs last because it writes into the adapter, which must already be set up.
        fetchData()
    }

    private fun loadFilterData() {
        singleFilterList.clear()
        gridFilterList.clear()
        // Builds five single-row entries and fifteen grid entries, all unselected.
        repeat(5) {
            singleFilterList.add(FilterSelectBean().apply {
                text = "商品$it"
                selected = false
            })
        }
        repeat(15) {
            gridFilterList.add(FilterSelectBean().apply {
                text = "商品$it"
                selected = false
            })
        }
    }

    private fun fetchData() {
        items.clear()
        repeat(5) {
            items.add(CollectItem().apply {
                goodsImage = ""
                goodsName = "酷酷哭创作灵感来源于xxxxxxxxxx酷酷哭创作灵感来源于11酷灵感来a1"
                goodsPrice = "120.00"
                collectCount = "30"
                collectType = this@CollectFragment.collectType
            })
        }
        // Hands the same list object to the adapter, and notifyDataSetChanged then redraws every
        // row.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
