/*
 * Shows a paged, filterable product grid loaded from "app/product/list" by POST. Search and filter
 * strings live in private fields, which are fed by LiveEventBus observers, filter-bar callbacks
 * and lifecycle hooks. Whenever a hook or callback changes the query, it sets page to 1 and calls
 * fetchData. The coroutine in fetchData stores the response, takes page and lastPage from it, and
 * then calls bindFilterData before bindListData. bindListData clears the rows on page 1 and
 * appends them otherwise, then advances page, so the scroll listener's next fetchData asks for the
 * following page.
 */
package com.lorvetra.zarkeur.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.FragmentCategoryBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.ListRequestBean
import com.lorvetra.zarkeur.model.ProductListBean
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.toast
import com.lorvetra.zarkeur.widget.filter.FilterResultBean
import com.lorvetra.zarkeur.widget.filter.FilterSelectBean
import com.lorvetra.zarkeur.widget.filter.OnSelectResultListener
import java.util.HashMap
import kotlinx.coroutines.launch

class CategoryFragment : BaseFragment<FragmentCategoryBinding>(), OnSelectResultListener {

    companion object {
        val threeUrls = arrayOf(
            "http://resource.storefront.example/platform/2023/01/31/dbe630cce1144cd38540b4e8903c4bd2.jpeg",
            "http://resource.storefront.example/platform/2023/01/31/eeb06c06076644d3baf673f406d02961.jpeg",
            "http://resource.storefront.example/platform/2023/01/31/dea43da02e224597bb8b4d6c1a570565.jpeg"
        )

        /**
         * Sets the private title before returning. A fragment built with the plain constructor
         * keeps the default title.
         */
        fun instance(title: String): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.title = title
            return fragment
        }
    }

    private lateinit var adapter: MultiTypeAdapter

    /**
     * Taken from each successful response; while true, the scroll listener stops requesting
     * further pages.
     */
    var lastPage = false

    var productList: ProductListBean? = null

    private var title = "分类"

    /**
     * One list instance backs the adapter. bindListData mutates it in place and reports ranges,
     * and the span lookup reads it through adapter.items.
     */
    private val items: MutableList<BaseFeedType> = mutableListOf<BaseFeedType>()

    /**
     * from holds the latest "filterPageFrom" value; lastFrom holds the value already handled by
     * onUserVisible or onResume, so a change between them can be detected.
     */
    private var from = ""
    private var lastFrom = ""

    /**
     * The observers are registered in the constructor with the fragment as lifecycle owner.
     * "updateFilter" only stores a tab-0 label and a fixed category code. The refetch happens
     * later, in onUserVisible.
     */
    init {
        LiveEventBus.get("updateFilter", String::class.java).observe(this) {
            typeSelectedFilterKey = it
            categoryParam = "shyp"
        }

        LiveEventBus.get("filterPageFrom", String::class.java).observe(this) {
            from = it
        }

        LiveEventBus.get("goToSearch", String::class.java).observe(this) {
            searchKey = it
        }
    }

    override fun initView() {
        super.initView()
        (getBinding().tvTitle.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(activity) + 7f.getDp().toInt()
        getBinding().tvTitle.setText("Storefront")
        getBinding().llSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        getBinding().tvSearch.setText(if (TextUtils.isEmpty(searchKey)) "搜索" else searchKey)
        // Empties the filter bar, because bindFilterData only builds tabs when the bar has no
        // children.
        getBinding().filterView.removeViews()
        adapter = MultiTypeAdapter()
        adapter.register(
            FeedHotItem::class.java,
            FeedHotItemBinder()
        )
        adapter.items = items
        val manager = GridLayoutManager(getContext(), 2)
        // In a two-column grid, each FeedHotItem fills one column and any other row type spans
        // both. Two products sit side by side.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is FeedHotItem) 1 else 2
            }
        }
        getBinding().rv.layoutManager = manager
        getBinding().rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once scrolling stops at the bottom
                if (!lastPage && newState == RecyclerView.SCROLL_STATE_IDLE
                    && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange()
                ) {
                    // page already points past the last appended page, because bindListData
                    // increments it after each append.
                    fetchData()
                }
            }
        })
        getBinding().rv.adapter = adapter

        getBinding().ivCart.setOnClickListener {
            Router.build("/main/cart").go(activity)
        }
        fetchData()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(inflater, container, false)
    }

    /**
     * Fills the list with ten identical sample products and redraws the whole adapter.
     */
    private fun loadData() {
        for (index in 0 until 10) {
            val item = FeedHotItem().apply {
                imgUrl = "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                price = "30,000"
                title = "Lucky·《酷酷酷》"
                content = "此处是简介，此处是简介"
            }
            items.add(item)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty string means the parameter is left out of the request's filterParams.
     */
    private var typeSelectedFilterKey = ""
    private var searchKey = ""
    private var categoryParam = ""   //一级类目
    private var priceParam = ""   //价格
    private var userTypeParam = ""
    private var attributeParam = ""    //属性参数

    /**
     * The page number sent in the next request. Fresh queries set it to 1, and bindListData
     * advances it after each non-empty page.
     */
    @Volatile
    var page = 1

    /**
     * Copies only the non-empty search and filter strings into the request. The POST runs in
     * lifecycleScope. A non-zero code shows a toast, and exceptions are only printed.
     */
    private fun fetchData() {
        val listRequest = ListRequestBean().apply {
            this.page = this@CategoryFragment.page
        }

        val filterParams = ListRequestBean.FilterParams().apply {
            if (!TextUtils.isEmpty(searchKey)) {
                searchText = searchKey
            }

            if (!TextUtils.isEmpty(categoryParam)) {
                paramCategory = categoryParam
            }

            if (!TextUtils.isEmpty(attributeParam)) {
                paramAttributeId = attributeParam
            }

            if (!TextUtils.isEmpty(priceParam)) {
                paramPrice = priceParam
            }

            if (!TextUtils.isEmpty(userTypeParam)) {
                paramUserType = userTypeParam
            }
        }
        listRequest.filterParams = filterParams
        lifecycleScope.launch {
            try {
                val response = Http.post<ProductListBean> {
                    url = "app/product/list"
                    body = Single.gson().toJson(listRequest)
                    parser = object : BaseParser<ProductListBean>() {}
                }
                response?.let {
                    if (it.code != 0) {
                        toast {
                            text = "接口错误 ${it.code} ${it.message}"
                            context = activity
                        }
                    } else {
                        it.data?.let { data ->
                            productList = data
                            // The server's pageIndex replaces the local count, and null becomes 1.
                            // For example, pageIndex 2 with ten items appends those rows and
                            // leaves page at 3. A missing index makes bindListData clear the rows
                            // instead.
                            page = data.pageIndex ?: 1
                            lastPage = data.lastPage ?: false
                            bindFilterData()
                            bindListData()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun bindFilterData() {
        productList?.let {
            // The bar is built once, from the first response that carries filterInfo. Later
            // responses yield null here, which skips the tabs, the tab-0 rename and the listener.
            if (!it.filterInfo.isNullOrEmpty() && getBinding().filterView.childCount == 0) {
                it.filterInfo
            } else {
                null
            }?.let { filterInfo ->
                filterInfo.forEachIndexed { index, filterSelectBean ->
                    when (index) {
                        // Index 0 is added with 0, 0. Indices 1 and 2 get 2 plus their own index,
                        // and index 3 gets 5, 3. Any entries past the fourth are ignored.
                        0 -> getBinding().filterView.addFilterItem(
                            filterSelectBean.text,
                            filterSelectBean.data,
                            0,
                            0
                        )
                        1, 2 -> getBinding().filterView.addFilterItem(
                            filterSelectBean.text,
                            filterSelectBean.data,
                            2, index
                        )
                        3 -> getBinding().filterView.addFilterItem(
                            filterSelectBean.text,
                            filterSelectBean.data,
                            5, index
                        )
                    }
                }

                // If "updateFilter" delivered a label that differs from tab 0's current name, tab
                // 0 is renamed. categoryParam's hash code is passed as its id.
                if (!TextUtils.isEmpty(typeSelectedFilterKey) && !TextUtils.isEmpty(categoryParam)
                    && !TextUtils.equals(
                        typeSelectedFilterKey,
                        getBinding().filterView.getTagName(0)
                    )
                ) {
                    getBinding().filterView.setTabName(
                        0,
                        categoryParam.hashCode(),
                        typeSelectedFilterKey,
                        -1
                    )
                }
                // The listener is attached only when the tabs were just built.
                getBinding().filterView.setOnSelectResultListener(this@CategoryFragment)
            }
        }
    }

    private fun bindListData() {
        productList?.let {
            val insertList = it.listInfo
            // A page index of 1 or less marks a fresh query, so the old rows are cleared and
            // reported removed before any new rows are inserted, even when it finds none; later
            // pages only append.
            if (page <= 1) {
                val itemCount = items.size
                items.clear()
                adapter.notifyItemRangeRemoved(0, itemCount)
            }
            if (!insertList.isNullOrEmpty()) {
                items.addAll(insertList)
                // The start index is derived after addAll. With 20 rows and 10 appended, itemCount
                // is 30 and the inserted range starts at 20.
                val itemCount = adapter.itemCount
                val startIndex = itemCount - insertList.size
                adapter.notifyItemRangeInserted(startIndex, insertList.size)
                page++
            } else {
                toast {
                    text = "数据为空"
                    context = activity
                }
            }
        }
    }

    /**
     * Each time the fragment becomes visible, it sets the light status bar. When a pending
     * category label differs from tab 0's name, it renames the tab and reloads from page 1.
     */
    override fun onUserVisible() {
        StatusBarUtils.setStatusBarLightModeOrigin(activity?.window, true)

        if (!TextUtils.isEmpty(typeSelectedFilterKey) && !TextUtils.isEmpty(categoryParam)
            && !TextUtils.equals(
                typeSelectedFilterKey,
                getBinding().filterView.getTagName(0)
            )
        ) {
            getBinding().filterView.setTabName(
                0,
                categoryParam.hashCode(),
                typeSelectedFilterKey,
                -1
            )
            page = 1
            fetchData()
        }

        // && binds tighter than ||. So the block runs when any filter is set, or when both from
        // and lastFrom are non-empty and differ. For example, from "bottomTab" with lastFrom
        // "search" resets everything.
        if (hasFilterParam() || !TextUtils.isEmpty(from) && !TextUtils.isEmpty(lastFrom) && !TextUtils.equals(
                from,
                lastFrom
            )
        ) {
            if (TextUtils.equals(from, "bottomTab")) {
                reset()
            }
            lastFrom = from
        }
    }

    private fun hasFilterParam(): Boolean {
        return !TextUtils.isEmpty(categoryParam) || !TextUtils.isEmpty(attributeParam)
                || !TextUtils.isEmpty(priceParam) || !TextUtils.isEmpty(userTypeParam)
    }

    /**
     * Removing the filter tabs lets the next response rebuild them. clearParams sets page to 1, so
     * the rows are replaced.
     */
    private fun reset() {
        getBinding().filterView.removeViews()
        getBinding().tvSearch.setText("搜索")
        clearParams()
        fetchData()
    }

    /**
     * Empties every query field and returns to page 1. It leaves from, lastFrom and the views
     * untouched.
     */
    private fun clearParams() {
        typeSelectedFilterKey = ""
        categoryParam = ""
        attributeParam = ""
        priceParam = ""
        userTypeParam = ""
        searchKey = ""
        page = 1
    }

    override fun onResume() {
        super.onResume()
        // Outside the "bottomTab" entry, a search key that the search box doesn't show yet is
        // displayed and queried from page 1.
        if (!TextUtils.equals(from, "bottomTab") && !TextUtils.isEmpty(searchKey)
            && !TextUtils.equals(getBinding().tvSearch.text, searchKey)
        ) {
            getBinding().tvSearch.setText(searchKey)
            page = 1
            fetchData()
        }

        // Records the handled entry source. The early return skips the assignment only when the
        // value is already equal.
        if (TextUtils.equals(from, lastFrom)) return
        lastFrom = from
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view starts with no search or filter. The entry-source fields survive.
        clearParams()
    }

    /**
     * popupIndex selects the field: 0 is category, 1 is attribute, 2 is price and 3 is user type.
     * A fetch happens only when the code differs, and a null code is stored as "". Tag "more" on
     * tab 0 also loads extra options for tab 3.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        resultBean?.let {
            page = 1
            if (it.popupIndex == 0 && it.tag == "more") {
                fetchFilterMore(it.code)
            }
            if (it.popupIndex == 0 && !TextUtils.equals(categoryParam, it.code)) {
                categoryParam = it.code ?: ""
                fetchData()
            }
            if (it.popupIndex == 1 && !TextUtils.equals(attributeParam, it.code)) {
                attributeParam = it.code ?: ""
                fetchData()
            }
            if (it.popupIndex == 2 && !TextUtils.equals(priceParam, it.code)) {
                priceParam = it.code ?: ""
                fetchData()
            }
            if (it.popupIndex == 3 && !TextUtils.equals(userTypeParam, it.code)) {
                userTypeParam = it.code ?: ""
                fetchData()
            }
        }
    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean?>?) {
        // The multi-grid tab (index 3) is single-select: its one result sets userTypeParam there.
        resultBeans?.firstOrNull()?.let { onSelectResult(it) }
    }

    /**
     * Sends categoryCode, using "" when code is null, together with fieldType "basic". On success,
     * the returned options replace tab 3's data.
     */
    private fun fetchFilterMore(code: String?) {
        val params = HashMap<String, String>().apply {
            put("categoryCode", code ?: "")
            put("fieldType", "basic")
        }
        lifecycleScope.launch {
            try {
                val response = Http.get<FilterSelectBean> {
                    url = "app/product/filter/more"
                    query = params
                    parser = object : BaseParser<FilterSelectBean>() {}
                }
                response?.let {
                    if (it.code != 0) {
                        toast {
                            text = "接口错误 ${it.code} ${it.message}"
                            context = activity
                        }
                    } else {
                        it.data?.let {
                            refreshMoreFilterView(it)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun refreshMoreFilterView(data: FilterSelectBean) {
        getBinding().filterView.refreshFilterData(
            3,
            data.data
        )
    }
}
