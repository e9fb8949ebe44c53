/*
 * Shows goods in a two-column RecyclerView grid through a MultiTypeAdapter that renders
 * GoodsManagerItem and FeedHotItem rows. initView registers the binders, a span lookup and a
 * divider decoration, then attaches the adapter and calls fetchData, which fills items and hands
 * them to the adapter. Finally it shows either the list or the no-data text, depending on whether
 * items is empty. The span lookup and the decoration both read adapter.items, so their layout
 * follows whatever fetchData set.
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
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.binder.GoodsManagerBinder
import com.lorvetra.zarkeur.databinding.FragmentOrderBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.GoodsManagerItem
import com.lorvetra.zarkeur.utils.getDp

class GoodsFragment : BaseFragment<FragmentOrderBinding>() {

    companion object {
        fun instance(): GoodsFragment {
            return GoodsFragment()
        }
    }

    private lateinit var adapter: MultiTypeAdapter
    private val items = mutableListOf<BaseFeedType>()

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentOrderBinding.inflate(inflater)

    override fun initView() {
        adapter = MultiTypeAdapter().apply {
            register(GoodsManagerItem::class.java, GoodsManagerBinder())
            register(FeedHotItem::class.java, FeedHotItemBinder())
        }
        // Two spans per row. With the lookup below, five GoodsManagerItems give five full-width
        // rows, while two adjacent FeedHotItems would share one row.
        val gridLayoutManager = GridLayoutManager(context, 2)
        // FeedHotItem cells take one column, other items span the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is FeedHotItem) {
                    1
                } else {
                    2
                }
            }
        }
        binding.rvOrder.layoutManager = gridLayoutManager
        binding.rvOrder.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val p = Paint().apply {
                    color = try {
                        Color.parseColor("#F8F8F8")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                }
                // Starts at child index 1, so no strip is drawn above the first child, and skips
                // FeedHotItem entries; each strip is 1dp tall along the child's top edge. Example:
                // five GoodsManagerItems on screen give strips above children 1 to 4.
                parent.childCount.let { count ->
                    for (index in 1 until count) {
                        if (adapter.items[index] is FeedHotItem) continue
                        val view = parent.getChildAt(index)
                        c.drawRect(
                            view.left.toFloat(),
                            view.top.toFloat(),
                            view.right.toFloat(),
                            view.top.toFloat() + 1f.getDp(),
                            p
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
                // Every item, FeedHotItem included, gets a 1dp gap below it; this set call
                // replaces whatever the super call left in outRect.
                outRect.set(0, 0, 0, 1f.getDp().toInt())
            }
        })
        binding.rvOrder.adapter = adapter

        // Must run after adapter is assigned above, because fetchData writes to the lateinit
        // adapter; the visibility check that follows reads the items it filled.
        fetchData()
        if (items.size == 0) {
            binding.rvOrder.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.rvOrder.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        }
    }

    private fun fetchData() {
        // Clearing first keeps a repeated call from appending a second batch.
        items.clear()
        // Adds five identical GoodsManagerItem entries and no FeedHotItem, so every row spans both
        // columns and the list branch below is taken.
        for (index in 0..4) {
            val item = GoodsManagerItem().apply {
                goodsImage = ""
                goodsName = "酷酷哭创作灵感来源于11酷酷酷哭创作"
                goodsPrice = "120.00"
                goodsFeature = "红色；xs码"
            }
            items.add(item)
        }

        adapter.items = items
        // A full refresh is used because the whole list is handed over at once rather than
        // inserted item by item.
        adapter.notifyDataSetChanged()
    }
}
