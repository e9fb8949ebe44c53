/*
 * Shows the home feed as a two-column grid of mixed cards. initView sets up the title bar and
 * search entry. It then builds a MultiTypeAdapter with one binder per feed model class, attaches a
 * GridLayoutManager and calls fetchData. fetchData loads the page's item list from the server and
 * swaps it into the adapter. loadData instead builds a fixed local feed from the companion URL
 * arrays. The adapter must exist before either fills it, because both the span lookup and the
 * fetch coroutine read it.
 */
package com.lorvetra.zarkeur.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.binder.FeedAdsBinder
import com.lorvetra.zarkeur.binder.FeedArtistBinder
import com.lorvetra.zarkeur.binder.FeedBannerBinder
import com.lorvetra.zarkeur.binder.FeedCategoryBinder
import com.lorvetra.zarkeur.binder.FeedColumnBinder
import com.lorvetra.zarkeur.binder.FeedDiamondBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.binder.FeedSeparatorBinder
import com.lorvetra.zarkeur.databinding.FragmentHomeBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedAdsBean
import com.lorvetra.zarkeur.model.FeedArtist
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.model.FeedCategory
import com.lorvetra.zarkeur.model.FeedColumn
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.FeedSeparator
import com.lorvetra.zarkeur.model.HomeDiamondBean
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.MultiTypeParser
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.StatusBarUtils
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Assigned only in initView; the span lookup and both loaders read it, so reaching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Only loadData writes this list; fetchData hands the server list straight to the adapter.
     */
    private lateinit var items: MutableList<BaseFeedType>

    companion object {
        fun instance(title: String): HomeFragment {
            return HomeFragment().apply {
                this.title = title
            }
        }

        // loadData indexes these arrays with fixed loop bounds (2, 4, 2 and 3) that match their
        // sizes, so resizing an array means changing the matching loop too.
        val bannerImages = arrayOf(
            "http://resource.artmall.example/platform/2023/01/31/8da57cad0e8344388ee799b65d7d93e3.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/6846950b17934a179d9ef20572322e66.jpeg"
        )

        val icons = arrayOf(
            "http://resource.artmall.example/platform/2023/01/31/6ef16c0c00054ffca8b15d904fa56388.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/3813cb9fdc334f2794eb13c466fc9b54.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/14230073a03a4d0598fea6d3d34188c3.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/9640af18f59147d199fa94bd3951989e.jpeg"
        )

        val adsUrls = arrayOf(
            "http://resource.artmall.example/platform/2023/01/31/d2f644cbb91546a1ad3c3da64a88d171.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/bbf92bf9d33649c9abe437d13b179bf4.jpeg",
        )

        val threeUrls = arrayOf(
            "http://resource.artmall.example/platform/2023/01/31/dbe630cce1144cd38540b4e8903c4bd2.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/eeb06c06076644d3baf673f406d02961.jpeg",
            "http://resource.artmall.example/platform/2023/01/31/dea43da02e224597bb8b4d6c1a570565.jpeg"
        )

        // Used both as the grid's column count and as the span of a full-width row.
        private const val SPAN_COUNT = 2
    }

    private var title : String = "首页"

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.text = title
        // The cast assumes tvTitle sits directly in a ConstraintLayout; any other parent throws
        // ClassCastException. For example, a 72px status bar and getDp(7f) returning 21.0 give a
        // top margin of 93px.
        binding.tvTitle.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            topMargin = StatusBarUtils.getStatusBarHeight(activity) + getDp(7f).toInt()
        }
        binding.tvTitle.setOnClickListener {

        }
        binding.llSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        // MultiType picks the binder by the item's class, so each model class the feed can
        // contain, including those MultiTypeParser emits, needs an entry here.
        adapter = MultiTypeAdapter().apply {
            register(FeedCategory::class.java, FeedCategoryBinder())
            register(FeedColumn::class.java, FeedColumnBinder())
            register(HomeDiamondBean::class.java, FeedDiamondBinder())
            register(FeedAdsBean::class.java, FeedAdsBinder())
            register(FeedHotItem::class.java, FeedHotItemBinder())
            register(FeedArtist::class.java, FeedArtistBinder())
            register(FeedBanner::class.java, FeedBannerBinder())
            register(FeedSeparator::class.java, FeedSeparatorBinder())
        }
        val manager = GridLayoutManager(context, SPAN_COUNT)
        // Hot items sit two per row; every other feed type takes the full width
        manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup reads the adapter's current list, so it follows whichever loader last
                // replaced it. With loadData's 15 items, the five full-width cards take five rows
                // and the ten hot items fill five more.
                return if (adapter.items[position] is FeedHotItem) {
                    1
                } else {
                    SPAN_COUNT
                }
            }

        }
        binding.rv.layoutManager = manager
        binding.rv.adapter = adapter
        // Called last, after the adapter and layout manager are attached, because the fetch
        // coroutine writes to the adapter.
        fetchData()
    }

    /**
     * Runs each time BaseFragment reports the fragment visible, so the status bar style is set
     * again whenever the user returns to this page.
     */
    override fun onUserVisible() {
        StatusBarUtils.setStatusBarLightModeOrigin(activity?.window, true)
    }

    /**
     * Builds a fixed feed in this order: banner, diamond, ads, column, category header, then ten
     * hot items, 15 entries in all. It replaces the adapter's whole list.
     */
    private fun loadData() {

        items = mutableListOf()

        items.add(FeedBanner().apply {
            bannerList = mutableListOf<FeedBanner.FeedBannerItem>().apply {
                for (i in 0 until 2) {
                    add(FeedBanner.FeedBannerItem().apply {
                        imgUrl = bannerImages[i]
                    })
                }
            }
        })

        items.add(HomeDiamondBean().apply {
            // Titles pair with icons by index, so both arrays must keep four entries.
            val ss = arrayOf("热门商品", "手工艺品", "探索资讯", "平台服务")
            list = mutableListOf<HomeDiamondBean.Item>().apply {
                for (i in 0 until 4) {
                    add(HomeDiamondBean.Item().apply {
                        title = ss[i]
                        imgUrl = icons[i]
                    })
                }
            }
        })

        items.add(FeedAdsBean().apply {
            val ss = arrayOf("商户合作服务", "平台会员体系")
            list = mutableListOf<FeedAdsBean.Item>().apply {
                for (i in 0 until 2) {
                    add(FeedAdsBean.Item().apply {
                        title = ss[i]
                        bgUrl = adsUrls[i]
                    })
                }
            }
        })


        // Each column card takes its image, title and text from threeUrls, ss and ss2 at the same
        // index.
        val list = mutableListOf<FeedColumn.FeedColumnItem>()
        val ss = arrayOf("手工品", "工艺品", "艺术品")
        val ss2 =
            arrayOf("手工口红、手工配饰、手工服装、宠物用品... ", "木雕、剪纸、刺绣、陶器、编制品、漆器...", "油画、摄影、雕塑、装置艺术…")

        for (i in 0 until 3) {
            list.add(FeedColumn.FeedColumnItem().apply {
                bgUrl = threeUrls[i]
                title = ss[i]
                content = ss2[i]
            })
        }
        items.add(FeedColumn().apply {
            this.list = list
        })

        // The header goes right before the hot items so it spans the full width above their
        // two-column rows.
        items.add(FeedCategory("热门商品"))

        for (i in 0 until 10) {
            items.add(FeedHotItem().apply {
                imgUrl =
                    "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                price = "¥30,000"
                title = "Lucky·《酷酷酷》"
                content = "此处是简介，此处是简介"
            })
        }

        // A full notify rebinds every row, since the list is swapped as a whole.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun fetchData() {
        // lifecycleScope cancels the request when the fragment is destroyed and resumes on the
        // main thread, so the adapter is changed on the UI thread.
        lifecycleScope.launch {
            val params = HashMap<String, String>().apply {
                put("pageCode", "index_page")
            }
            try {
                // MultiTypeParser turns the response into the typed feed objects that the binders
                // above render.
                val response = Http.get<List<BaseFeedType>> {
                    url = "app/index/page"
                    parser = MultiTypeParser()
                    query = params
                }
                // A null response or a non-zero code leaves the current list as it is. A code of 0
                // with null data clears the feed to an empty list.
                response?.let {
                    if (it.code == 0) {
                        adapter.items = it.data ?: mutableListOf()
                        adapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a network or parse error, is only printed, and the feed
                // keeps its previous items.
                e.printStackTrace()
            }
        }
    }

}
