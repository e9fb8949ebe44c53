/*
 * Shows an artist page in one RecyclerView: a profile header, a row of works, then a grid of hot
 * feed items. A MultiTypeAdapter picks a binder for each entry by its class, and a two-column
 * GridLayoutManager sizes each entry from the same adapter items. loadData runs after the adapter
 * and layout manager are attached and hands the whole list over in one refresh.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.binder.ArtistProfileBinder
import com.lorvetra.zarkeur.binder.ArtistWorksBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.ActivityArtistProfiloBinding
import com.lorvetra.zarkeur.model.ArtistProfiloItem
import com.lorvetra.zarkeur.model.ArtistWorksItem
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedHotItem

class ArtistProfileActivity : BaseActivity<ActivityArtistProfiloBinding>() {

    private lateinit var adapter: MultiTypeAdapter
    val list = mutableListOf<BaseFeedType>()

    override fun getViewBinding(): ActivityArtistProfiloBinding {
        return ActivityArtistProfiloBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
        (binding.tvArtistName.layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter = MultiTypeAdapter()
        // Every class placed in list needs a registration here, since the adapter chooses the
        // binder from the item's class.
        adapter.register(ArtistProfiloItem::class.java, ArtistProfileBinder())
        adapter.register(ArtistWorksItem::class.java, ArtistWorksBinder())
        adapter.register(FeedHotItem::class.java, FeedHotItemBinder())
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Hot feed items take one column; every other item spans the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the adapter's current items, so the span stays correct only while
                // positions match the list handed over in loadData.
                val item = adapter.items[position]
                // With two columns, the profile and works items each fill a row and the ten hot
                // items pair up into five rows.
                return if (item is FeedHotItem) {
                    1
                } else {
                    2
                }
            }
        }
        binding.rvRoot.layoutManager = gridLayoutManager
        binding.rvRoot.adapter = adapter
        loadData()
    }

    private fun loadData() {
        val profileItem = ArtistProfiloItem()
        profileItem.name = "马克陈"
        profileItem.nameEnglish = "Mark Chen"
        profileItem.avatarUrl = "http://images.example/platform/2023/03/30/fe3db814a8554c9aab6c3a937bbcc747.jpeg"
        profileItem.info = "中国著名男画家，艺术家"
        profileItem.detail = "Mark Chen，1993年出生于四川省巴中市。毕业于清华美术学院，作品集有《revolution》《挣扎》。其创作在继承传统油画的基础上极具创新，画作极具个人特色，构图简练清晰，色彩碰撞大胆，笔触跳脱，这使其的画作充满了不可思议的活力与激情。"
        list.add(profileItem)
        val worksItem = ArtistWorksItem()
        val works = mutableListOf<String>()
        works.add("http://images.example/platform/2023/03/30/437df2d2c5444876a3738ec071225eb9.jpeg")
        works.add("http://images.example/platform/2023/03/30/74631366604847e7a68f634ae4fbb7e1.jpeg")
        worksItem.works = works
        list.add(worksItem)
        // Ten identical sample entries, added after the profile and works items so they come after
        // them in the grid.
        for (i in 0 until 10) {
            val hotItem = FeedHotItem()
            hotItem.imgUrl = "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
            hotItem.price = "30,000"
            hotItem.title = "Lucky·《酷酷酷》"
            hotItem.content = "此处是简介，此处是简介"
            list.add(hotItem)
        }
        // Replaces the adapter's items with list and redraws every row at once, since nothing was
        // shown before.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

}
