/*
 * Shows a two-column order list built from five locally generated order items, or a no-data text
 * when the list is empty. initView registers the item binders and sets a span lookup that lets
 * hot-goods items share a row while every other item fills one. It attaches a 5dp spacing
 * decoration and only then calls fetchData, which needs the adapter to exist already. The items
 * field is handed to the adapter, and the empty check reads it afterwards.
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
import com.lorvetra.zarkeur.binder.OrderManagerBinder
import com.lorvetra.zarkeur.databinding.FragmentOrderBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.OrderManagerItem
import com.lorvetra.zarkeur.utils.dp

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    companion object {
        fun instance(): OrderFragment {
            return OrderFragment()
        }
    }

    /**
     * Assigned in initView. fetchData reads it, so calling fetchData before initView fails with an
     * uninitialized-property error.
     */
    private lateinit var adapter: MultiTypeAdapter
    private var items: MutableList<BaseFeedType> = mutableListOf()

    /**
     * fetchData indexes this array with its loop counter, so these five entries bound that loop; a
     * sixth iteration would go out of bounds.
     */
    private val orderTypeArray: Array<String> =
        arrayOf("已发货", "已成交", "待发货", "待支付", "交易关闭")

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater)
    }

    override fun initView() {

        adapter = MultiTypeAdapter()
        adapter.register(OrderManagerItem::class.java, OrderManagerBinder())
        adapter.register(FeedHotItem::class.java, FeedHotItemBinder())

        // Two spans per row. The lookup below returns 1 for a FeedHotItem, so two of them sit side
        // by side, and returns 2 for every other item.
        val manager = GridLayoutManager(context, 2)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks the position up in the adapter's current list, so span sizes follow
                // whatever fetchData last assigned.
                return if (adapter.items[position] is FeedHotItem) {
                    //热门商品占1份
                    1
                } else {
                    //其他 item 占满一行
                    2
                }
            }
        }

        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)


                // A new Paint is built on every draw pass. If the color string fails to parse, the
                // catch falls back to a second fixed color.
                val mPaint = Paint()

                mPaint.color = try {
                    Color.parseColor("#F8F8F8")
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }

                // 获取 item子View 的个数
                val childCount = parent.childCount
                // 从第二个 item 开始遍历
                for (i in 1 until childCount) {

                    // The loop starts at 1, so the first visible child gets no band, whichever
                    // adapter position it holds. A child with no adapter position gives -1,
                    // getOrNull returns null, and that child is drawn rather than skipped.
                    if (adapter.items.getOrNull(parent.getChildAdapterPosition(parent.getChildAt(i))) is FeedHotItem) {
                        continue
                    }

                    // 获取 当前 item 的 子View
                    val child = parent.getChildAt(i)
                    // 画矩形
                    c.drawRect(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        5f.dp + child.top.toFloat(),
                        mPaint
                    )
                }

            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, including hot-goods cells, gets a 5dp gap below it. The band drawn
                // in onDraw uses the same 5dp height, measured down from the child's top edge.
                outRect.set(0, 0, 0, 5f.dp.toInt())
            }
        }

        manager.spanSizeLookup = spanSizeLookup
        binding.rvOrder.layoutManager = manager
        binding.rvOrder.addItemDecoration(itemDecoration)
        binding.rvOrder.adapter = adapter

        // Fills items synchronously, so the visibility check below sees the final count.
        fetchData()

        // fetchData always adds five items, so this branch shows the list. The no-data text
        // appears only if fetchData adds nothing.
        if (items.size == 0) {
            binding.rvOrder.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.rvOrder.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        }
    }

    private fun fetchData() {
        // Clearing first keeps a repeated call from doubling the list.
        items.clear()
        for (i in 0 until 5) {
            val item = OrderManagerItem()

            item.shopAvatar =
                ""
            item.goodsImage =
                ""
            item.shopName = "我是商家名"
            item.goodsName = "酷酷哭创作灵感来源于11酷酷酷哭创作"
            item.goodsPrice = "120.00"
            item.goodsFeature = "红色；xs码"
            item.goodsCount = "1"
            item.paidPrice = "120.00"
            // The id ends with i + 1, so the five ids end in 1 to 5 and line up with orderType.
            item.orderId = "2023060112000${i + 1}"
            item.orderType = i + 1
            item.orderStateText = orderTypeArray[i]
            items.add(item)
        }

        adapter.items = items
        // The whole list is replaced, so the adapter gets a full refresh rather than per-item
        // notifications.
        adapter.notifyDataSetChanged()
    }
}
