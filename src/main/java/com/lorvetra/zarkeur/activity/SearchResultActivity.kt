/*
 * Shows search results for a keyword passed in the intent: the keyword is written into the search
 * bar, four filter entries are added to the filter view, and a two-column grid lists feed cards
 * through a MultiTypeAdapter. initView must create and register the adapter before loadData, which
 * fills the shared items list and hands it to the adapter. Tapping the search bar simply closes
 * the screen.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.FragmentCategoryBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.widget.filter.FilterSelectBean

class SearchResultActivity : BaseActivity<FragmentCategoryBinding>() {

    private var typeFilterList = mutableListOf<FilterSelectBean>()
    private var styleFilterList = mutableListOf<FilterSelectBean>()
    private var themeFilterList = mutableListOf<FilterSelectBean>()
    private var techFilterList = mutableListOf<FilterSelectBean>()

    private lateinit var adapter: MultiTypeAdapter
    private var items = mutableListOf<BaseFeedType>()

    /**
     * When non-blank, these replace the default labels of the first and third filter entries.
     */
    private var typeSelectedFilterKey: String = ""
    private var themeSelectedFilterKey: String = ""

    private var searchKey: String = ""

    override fun getViewBinding() = FragmentCategoryBinding.inflate(LayoutInflater.from(this))

    override fun adaptStatusBar() {
        val params = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
        binding.tvTitle.text = "Zarkeur"
    }

    override fun initView(savedInstanceState: Bundle?) {

        //获取传过来的searchkey
        val searchKeyExtra = intent?.getStringExtra("searchKey")
        if (searchKeyExtra != null)
            searchKey = searchKeyExtra
        // Without the extra, searchKey stays empty and the search bar keeps the text from its
        // layout.
        if (!TextUtils.isEmpty(searchKey))
            binding.tvSearch.text = searchKey
        binding.llSearch.setOnClickListener {
            finish()
        }


        // Clears any existing children before the four filter entries, indexed 0 to 3, are added.
        binding.filterView.removeAllViews()

        //初始化筛选
        loadFilterData()

        //类型
        binding.filterView.addFilterItem(typeSelectedFilterKey.takeIf { it.isNotBlank() }
            ?: "类型", typeFilterList, 4,
            0)
        //风格
        binding.filterView.addFilterItem("风格", styleFilterList, 4, 1)
        //主题
        binding.filterView.addFilterItem(themeSelectedFilterKey.takeIf { it.isNotBlank() }
            ?: "主题", themeFilterList, 4,
            2)
        //手法
        binding.filterView.addFilterItem("手法", techFilterList, 4, 3)

        adapter = MultiTypeAdapter()
        adapter.register(FeedHotItem::class.java, FeedHotItemBinder())
        //双列
        val spanCount = 2
        val layoutManager = GridLayoutManager(
            this,
            spanCount)
        //FeedHotItem占一列，其余占整行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // adapter is the lateinit field, assigned above before the grid asks for span
                // sizes. A FeedHotItem takes 1 of 2 spans, so two cards share a row; any other
                // type fills the whole row.
                return when (adapter.items[position]) {
                    is FeedHotItem -> {
                        1
                    }
                    else -> {
                        spanCount
                    }
                }
            }
        }

        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter

        loadData()

    }

    private fun loadData() {

        // Adds ten FeedHotItem entries with the same fixed image, price, title and text, appending
        // to items on each call.
        for (i in 0 until 10) {
            val item = FeedHotItem().apply {
                imgUrl =
                    "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                price = "¥30,000"
                title = "Lucky·《酷酷酷》"
                content = "此处是简介，此处是简介"
            }
            items.add(item)
        }

        adapter.run {
            // Hands the activity's own list to the adapter, then redraws the whole list.
            this.items = this@SearchResultActivity.items
            notifyDataSetChanged()
        }
    }

    private fun loadFilterData() {
    }

}
