package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetra.zarkeur.adapter.CommentAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityMyOrdersBinding
import com.lorvetra.zarkeur.model.CommentBean

/**
 * The comments list opened from the 待评价 tile of the Mine orders row: each order with its
 * rating, comment text and comment images, from local sample data.
 */
class MyCommentsActivity : BaseActivity<ActivityMyOrdersBinding>() {
    /**
     * The adapter is built around this same list, so the entries loaded later show after a notify.
     */
    private val items = mutableListOf<CommentBean>()
    /**
     * Assigned in initView before loadData runs, because loadData notifies it.
     */
    private lateinit var adapter: CommentAdapter

    override fun getViewBinding(): ActivityMyOrdersBinding =
        ActivityMyOrdersBinding.inflate(LayoutInflater.from(this))

    /**
     * Moves the back button and title below the status bar.
     */
    override fun adaptStatusBar() {
        binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            // Built before loadData so that the notify at the end of loadData reaches this
            // adapter.
            adapter = CommentAdapter(items)
            rvOrders.layoutManager = LinearLayoutManager(this@MyCommentsActivity)
            rvOrders.adapter = adapter

            loadData()
        }
    }

    private fun loadData() {
        // Every entry carries a score, which CommentAdapter requires.
        val scores = arrayOf("5", "4", "3")
        val contents = arrayOf(
            "面料很舒服，颜色和图片一样，尺码合适。",
            "做工精细，包装完好，物流也很快。穿了一周没有起球，洗过一次也没有缩水褪色，" +
                    "版型修身，搭配什么都好看，已经推荐给朋友了，下次还会再来买。",
            "还可以，就是发货有点慢。"
        )
        // One entry per score. The same index picks from contents, so contents needs at least as
        // many entries as scores.
        for (i in scores.indices) {
            items.add(CommentBean().apply {
                // Appending i + 1 makes the three order ids differ only in their last digit.
                this.orderId = "2023060112000${i + 1}"
                this.shopName = "我是商家名"
                this.shopImage = ""
                this.goodsName = "酷酷哭创作灵感来源于11酷酷酷哭创作"
                this.goodsImage = ""
                this.goodsPrice = "120.00"
                this.goodsInfo = "红色；xs码"
                this.goodsCount = "1"
                this.commentScore = scores[i]
                this.commentContent = contents[i]
                // The last entry has no images, so its grid stays empty.
                this.commentImageUrls = if (i < scores.size - 1) mutableListOf("", "", "") else null
            })
        }

        // A full notify is used because all entries are added in one pass.
        adapter.notifyDataSetChanged()
    }
}
