/*
 * Shows a RecyclerView of CommunityNewsBean cards in one of two modes chosen by type, which
 * Router.injectParams fills from the Intent before anything else runs. Type 1 shows a bold artist
 * name and an info line over a two-column staggered grid of five product items. Type 2 shows a
 * titled single-column list of ten article items. In both modes the list is filled locally before
 * the adapter is created around it.
 */
package com.lorvetra.zarkeur.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chenenyu.router.Router
import com.lorvetra.zarkeur.adapter.CommunityNewsAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityMineWorksBinding
import com.lorvetra.zarkeur.model.CommunityNewsBean

class MyWorksActivity: BaseActivity<ActivityMineWorksBinding>() {

    var artistName: String? = null

    /**
     * Nullable: null, or any value other than 1 or 2, matches no branch of the when, and the
     * RecyclerView then gets no layout manager and no adapter.
     */
    var type: Int? = null

    /**
     * Shared by both loaders, which append to it rather than replace its contents.
     */
    private var list: MutableList<CommunityNewsBean> = ArrayList()

    override fun getViewBinding(): ActivityMineWorksBinding {
        return ActivityMineWorksBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        val ivBackLayoutParams: ConstraintLayout.LayoutParams =
            binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        ivBackLayoutParams.topMargin = statusBarHeight
        val tvTitleLayoutParams: ConstraintLayout.LayoutParams =
            binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        tvTitleLayoutParams.topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        when (type) {
            1 -> binding.apply {
                tvTitle.typeface = Typeface.DEFAULT_BOLD
                tvTitle.text = artistName
                tvInfo.visibility = View.VISIBLE
                tvInfo.text = "墨西哥艺术家，1970"

                rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The list already holds its items when it is passed to the adapter on the next
                // line.
                loadWorks()
                rv.adapter = CommunityNewsAdapter(list)
            }
            2 -> binding.apply {
                tvTitle.text = "我的文章"
                tvInfo.visibility = View.GONE
                rv.layoutManager = LinearLayoutManager(this@MyWorksActivity)
                loadArticle()
                rv.adapter = CommunityNewsAdapter(list)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun loadWorks() {
        // 0..4 is inclusive, which gives five items.
        for (i in 0..4) {
            val bean = CommunityNewsBean()
            bean.imageUrl = "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
            bean.title = "没错我酸了，今天…"
            bean.content = "¥30,000"
            bean.contentType = "product"
            bean.url = "https://mp.weixin.qq.com/s/bluJrntbMoWTCLmipeEQTQ"
            bean.hasCollect = false
            // Items 0 and 2 get state 1; items 1, 3 and 4 get state 2.
            bean.state = if (i == 0 || i == 2) 1 else 2
            list.add(bean)
        }
    }

    private fun loadArticle() {
        // Ten items, because 0..9 is inclusive; only items 0 and 2 get state 1, and the rest keep
        // the bean's default state.
        for (i in 0..9) {
            val bean = CommunityNewsBean()
            bean.imageUrl = "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
            bean.title = "没错我酸了，今天…"
            bean.content = "成都东郊记忆的影立方773IMAX影城，经常有IMAX厅会买第一排边缘座位，但是没有人去看。"
            bean.contentType = "article"
            bean.url = "https://mp.weixin.qq.com/s/bluJrntbMoWTCLmipeEQTQ"
            bean.hasCollect = false
            if (i == 0 || i == 2) {
                bean.state = 1
            }
            list.add(bean)
        }
    }
}
