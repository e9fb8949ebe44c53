/*
 * Builds a profile screen as one RecyclerView fed by a MultiTypeAdapter, where each model class is
 * drawn by the binder registered for it on a two-column grid. initView fits the top bar under the
 * status bar and subscribes to user-info and logout events that rewrite the header row in place.
 * It then registers the binders, and loadData fills the shared items list. A role-switch popup
 * reshapes position 1 of that list: choosing artist replaces the order row with works and articles
 * rows, and leaving artist puts the order row back. The userType field keeps the last chosen role,
 * so these swaps happen only when moving into or out of artist.
 */
package com.lorvetra.zarkeur.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.binder.FeedCategoryBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.binder.MineArticleBinder
import com.lorvetra.zarkeur.binder.MineOrderBinder
import com.lorvetra.zarkeur.binder.MinePremiumBinder
import com.lorvetra.zarkeur.binder.MineUserInfoBinder
import com.lorvetra.zarkeur.binder.MineWorkBinder
import com.lorvetra.zarkeur.databinding.FragmentMineBinding
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.FeedCategory
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.MineArticlesBean
import com.lorvetra.zarkeur.model.MineOrderItem
import com.lorvetra.zarkeur.model.MinePremiumInfo
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.model.MineWorksBean
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.toast

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private var title: String = "社区"

    companion object {
        /**
         * The title is kept only in the field, not in fragment arguments, so a fragment rebuilt by
         * the system through its empty constructor gets the default title.
         */
        fun instance(title: String): MineFragment {
            val fragment = MineFragment()
            fragment.title = title
            return fragment
        }
    }

    /**
     * Assigned in initView before the list is loaded; the event observers registered earlier read
     * it only when an event arrives.
     */
    private lateinit var adapter: MultiTypeAdapter
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Role last picked in the popup: 0 personal, 1 business, 2 artist. It decides whether the list
     * must be reshaped and is passed to the settings route.
     */
    private var userType: Int = 0
    override fun initView() {
        // The top padding equals the status bar height, and the height is 44dp plus that, so the
        // bar's content keeps 44dp below the status bar; at density 3 with a 72px status bar, the
        // bar is 132 + 72 = 204px.
        binding.rlTopBar.setPadding(
            0, StatusBarUtils.getStatusBarHeight(activity), 0, 0
        )
        binding.rlTopBar.layoutParams.height =
            44f.dp.toInt() + StatusBarUtils.getStatusBarHeight(activity)

        StatusBarUtils.setStatusBarLightModeOrigin(activity?.window, false)
        // Index 0 is always the header, since loadData puts MineUerInfo first and role swaps only
        // touch index 1. Values are re-read from MMKV rather than taken from the event; an empty
        // or missing name falls back to placeholder text, and the avatar changes only when a
        // non-empty one is stored.
        LiveEventBus.get("updateUserInfo", MineUerInfo::class.java).observe(this) {
            val info = adapter.items[0]
            if (info is MineUerInfo) {
                val nick: String? =
                    MMKV.defaultMMKV().decodeString("nickname_key")
                val name: String? =
                    MMKV.defaultMMKV().decodeString("username_key")
                val photo: String? =
                    MMKV.defaultMMKV().decodeString("userphoto_key")
                info.nickName =
                    if (TextUtils.isEmpty(nick)) "尚未填写昵称" else nick
                info.name =
                    if (TextUtils.isEmpty(name)) "尚未填写用户名" else name
                if (!TextUtils.isEmpty(photo)) {
                    info.avatarUrl = photo
                }
                adapter.notifyItemChanged(0)
            }
        }
        // Resets the header to the login prompt and clears name and avatar.
        LiveEventBus.get<Any>("logout").observe(this) {
            val info = adapter.items[0]
            if (info is MineUerInfo) {
                info.nickName = "去登录/注册"
                info.name = ""
                info.avatarUrl = ""
                adapter.notifyItemChanged(0)
            }
        }

        adapter = MultiTypeAdapter()
        adapter.register(MineUerInfo::class.java, MineUserInfoBinder())
        adapter.register(MineOrderItem::class.java, MineOrderBinder())
        adapter.register(FeedHotItem::class.java, FeedHotItemBinder())
        adapter.register(MinePremiumInfo::class.java, MinePremiumBinder())
        adapter.register(FeedCategory::class.java, FeedCategoryBinder())
        adapter.register(MineWorksBean::class.java, MineWorkBinder())
        adapter.register(MineArticlesBean::class.java, MineArticleBinder())
        // Hot items take one of two spans, so they pair up two per row, while every other row
        // fills the width; the six hot items at positions 4 to 9 make three rows.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is FeedHotItem) 1 else 2
            }
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        loadData()
        // The cast relies on the header staying at index 0, and the menu resource offered depends
        // on the current role.
        binding.tvSwitchRole.setOnClickListener { v: View ->
            val info = adapter.items[0] as MineUerInfo
            val popup = PopupMenu(requireContext(), v)
            when (info.userType) {
                0 -> popup.inflate(R.menu.roles_switch)
                1 -> popup.inflate(R.menu.roles_switch_v1)
                else -> popup.inflate(R.menu.roles_switch_v2)
            }
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.personal -> {
                        info.userType = 0
                        // Leaving artist undoes the two rows that changeArtistData inserted.
                        if (userType == 2) changeNonArtistData()
                    }
                    R.id.business -> {
                        info.userType = 1
                        if (userType == 2) changeNonArtistData()
                    }
                    R.id.artist -> {
                        info.userType = 2
                        // Skipped when artist is already selected, so its rows are added only once.
                        if (userType != 2) changeArtistData()
                    }
                }
                // Stored only after reshaping, because the checks above compare against the
                // previous role.
                userType = info.userType
                // A full refresh covers both the inserted or removed rows and the header's changed
                // role.
                adapter.notifyDataSetChanged()
                toast {
                    this.context = activity
                    this.text = "已切换至${item.title}版"
                }
                false
            }
            popup.show()
        }
        binding.ivSetting.setOnClickListener {
            // The current role travels to the settings screen as a query parameter.
            JumpUtils.go(activity, "zarkeur://jump/main/setting?userType=$userType")
        }
    }

    /**
     * Reapplies the status bar mode each time the fragment shows again, since another screen may
     * have changed it.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        StatusBarUtils.setStatusBarLightModeOrigin(activity?.window, false)
    }

    /**
     * This is the same list object given to adapter.items, so the change methods below alter the
     * adapter's content directly and the caller then notifies it.
     */
    private lateinit var items: MutableList<BaseFeedType>
    private fun loadData() {
        items = ArrayList()
        // When logged in, only a null stored value falls back to the placeholder; an empty string
        // is shown as it is.
        items.add(MineUerInfo().apply {
            this.nickName =
                if (AppUtils.isLogin()) MMKV.defaultMMKV()
                    .decodeString("nickname_key") ?: "尚未填写昵称" else "去登录/注册"
            this.name =
                if (AppUtils.isLogin()) MMKV.defaultMMKV()
                    .decodeString("username_key") ?: "尚未填写用户名" else ""
        })
        items.add(MineOrderItem())
        items.add(MinePremiumInfo().apply {
            this.premiumLevel = 1
        })
        items.add(FeedCategory("热门商品"))
        // Six sample hot items, each drawn one span wide by the grid.
        repeat(6) {
            items += FeedHotItem().apply {
                this.imgUrl =
                    "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                this.price = "¥30,000"
                this.title = "Lucky·《酷酷酷》"
                this.content = "此处是简介，此处是简介"
            }
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * The order row at 1 is removed, articles are inserted at 1, and then works are inserted at 1,
     * pushing articles to 2: header, works, articles, premium, category, then the items.
     */
    private fun changeArtistData() {
        items.removeAt(1)
        items.add(1, MineArticlesBean().apply {
            val list: MutableList<MineArticlesBean.ArticleItem> = ArrayList()
            repeat(2) {
                list.add(
                    MineArticlesBean.ArticleItem().apply {
                        this.title = "对话｜柔焦注意，波普艺…"
                        this.info = "阅读 250   喜欢 25"
                        this.time = "2022-11-25 15:34"
                        this.url =
                            "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                    }
                )
            }
            this.data = list
        })
        items.add(1, MineWorksBean().apply {
            val list: MutableList<MineWorksBean.WorkItem> = ArrayList()
            repeat(2) {
                list.add(
                    MineWorksBean.WorkItem().apply {
                        this.url =
                            "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                        this.price = "30.000"
                        this.state = "审核中"
                    }
                )
            }
            this.data = list
        })
    }

    /**
     * Expects the artist layout. Both removals hit index 1, dropping works and then articles, and
     * the order row is restored, giving back the loadData layout.
     */
    private fun changeNonArtistData() {
        items.removeAt(1)
        items.removeAt(1)
        items.add(1, MineOrderItem())
    }

    /**
     * Only passes the result on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
