/*
 * Drives the shop screens under Robolectric: each test reaches a screen through real clicks,
 * intents and LiveEventBus posts, then checks what views, dialogs, toasts and started intents
 * show. The helpers chain together: mainFromSkip goes from the launch screen to MainActivity,
 * homeList and holderAt wait until a MultiTypeAdapter has items and a holder is laid out, and
 * startedIntent and next take the intent the previous screen started and open its target. Delayed
 * posts and layout run only when a test calls pass or waits, so the order of clicks, passes and
 * reads is significant. Backend's collects set is read by reflection to check that collecting
 * reached it.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.activity.CartActivity
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.LoginActivity
import com.lorvetra.zarkeur.activity.MyCollectsActivity
import com.lorvetra.zarkeur.activity.OrderDetailActivity
import com.lorvetra.zarkeur.activity.PlatformActivity
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.binder.CartItemBinder
import com.lorvetra.zarkeur.binder.FeedAdsBinder
import com.lorvetra.zarkeur.binder.FeedBannerBinder
import com.lorvetra.zarkeur.binder.FeedCategoryBinder
import com.lorvetra.zarkeur.binder.FeedColumnBinder
import com.lorvetra.zarkeur.binder.FeedDiamondBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.binder.FeedSeparatorBinder
import com.lorvetra.zarkeur.dialog.DetailFeatureDialog
import com.lorvetra.zarkeur.dialog.MoreDialog
import com.lorvetra.zarkeur.dialog.ShareDialog
import com.lorvetra.zarkeur.fragment.CategoryFragment
import com.lorvetra.zarkeur.fragment.CommunityFragment
import com.lorvetra.zarkeur.fragment.HomeFragment
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.model.FeedAdsBean
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.OrderBean
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.widget.filter.FilterTabView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric's runner lets shadowOf report started activities, shown dialogs, popups and toasts
 * without a device; open, waitFor, waitForToast and opened are used unqualified from the
 * ScreenTest side.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTest : ScreenTest() {
    /** The screen [from] started last (checked to be [type]), opened from that intent. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T = open(type, startedIntent(from, type))

    /**
     * Takes the next intent off the activity's shadow queue of started activities, so each call
     * consumes one start and a later call sees the one after it.
     */
    private fun startedIntent(from: Activity, type: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        // Comparing the component class name makes a missing or wrong start fail here; a null
        // intent fails this assert before it is returned.
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** Lets the main looper run for [ms] of clock time (delayed posts, layout frames). */
    private fun pass(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Goes the way a user would: the package's launch intent opens RegisterRoleSelectionActivity,
     * the skip link is tapped, and the MainActivity intent that tap started is opened.
     */
    private fun mainFromSkip(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val roles = open(RegisterRoleSelectionActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // The safe call lets the flow continue whether or not the role screen showed a dialog on
        // start.
        ShadowDialog.getLatestDialog()?.dismiss()
        roles.binding.tvSkip.performClick()
        return next(roles, MainActivity::class.java)
    }

    /**
     * single() makes the test fail unless exactly one HomeFragment is attached; waiting for items
     * means the feed has come back and been set on the adapter.
     */
    private fun homeList(main: MainActivity): RecyclerView {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor { (rv.adapter as MultiTypeAdapter).items.isNotEmpty() }
        return rv
    }

    private fun items(rv: RecyclerView) = (rv.adapter as MultiTypeAdapter).items

    /** Scrolls [rv] to [position] and returns the holder its binder made there. */
    private fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // scrollToPosition only asks for layout, so the holder exists only after the looper runs a
        // frame, which is why pass is inside the wait.
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        // The loop ends on a non-null holder, which is what the non-null assertion below relies
        // on.
        waitFor { pass(); holder = rv.findViewHolderForAdapterPosition(position); holder != null }
        return holder!!
    }

    private fun text(holder: RecyclerView.ViewHolder, id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()

    /**
     * Opens DetailActivity directly with a productId extra rather than through a tile tap, then
     * waits for its list before binding rows.
     */
    private fun detail(productId: String): DetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val detail = open(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("productId", productId))
        waitFor { items(detail.binding.rv).isNotEmpty() }
        holderAt(detail.binding.rv, 1) // the top of the page is drawn first
        return detail
    }

    /** The one variant sheet showing. */
    private fun sheet(): DetailFeatureDialog {
        // Only dialogs still showing are counted, because earlier sheets stay in the shown list; a
        // second open sheet fails the size check.
        val showing = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(1, showing.size)
        return showing.single() as DetailFeatureDialog
    }

    /**
     * The order reaches OrderDetailActivity as JSON in the params extra and is decoded with the
     * Gson that Single.gson() returns.
     */
    private fun orderFrom(detail: DetailActivity): OrderBean =
        Single.gson().fromJson(startedIntent(detail, OrderDetailActivity::class.java).getStringExtra("params"), OrderBean::class.java)

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Robolectric records the resource id a drawable was created from; the cart test compares it
     * with mipmap ids to tell selected rows from unselected.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Reads Backend's private collects field by reflection, with the Backend object itself as
     * receiver, and casts it to a set of string triples.
     */
    @Suppress("UNCHECKED_CAST")
    private fun standInCollects() =
        Backend::class.java.getDeclaredField("collects").run { isAccessible = true; get(Backend) } as Set<Triple<String, String, String>>

    @Test
    fun bottomBarAndEventsSwitchTheFourPages() {
        // The pager adapter must give the four fragments in this order, and the bottom bar has one
        // child per page.
        val main = mainFromSkip()
        val pager = main.binding.viewPager
        val tabs = main.binding.bottomTab
        assertEquals(listOf(HomeFragment::class.java, CategoryFragment::class.java, CommunityFragment::class.java, MineFragment::class.java),
            (0 until 4).map { (pager.adapter as FragmentPagerAdapter).getItem(it).javaClass })
        assertEquals(4, tabs.childCount)
        // Every filterPageFrom post is recorded so the test can check which paths report one and
        // with what value.
        val from = mutableListOf<String>()
        val fromObserver = Observer<String> { from.add(it) }
        LiveEventBus.get("filterPageFrom", String::class.java).observeForever(fromObserver)
        try {
            // After each tap or post one pass must leave the pager on page and exactly that one
            // tab selected.
            fun onPage(page: Int) {
                pass()
                assertEquals(page, pager.currentItem)
                assertEquals(listOf(page), (0 until 4).filter { tabs.getChildAt(it).isSelected })
            }
            onPage(0)
            for (tab in listOf(3, 1, 2, 0)) {
                tabs.getChildAt(tab).performClick()
                onPage(tab)
            }
            // The round of taps 3, 1, 2, 0 leaves a single "bottomTab" entry, not one per tap.
            assertEquals(listOf("bottomTab"), from)

            // Posting goToNews moves to page 2 and updateFilter to page 1; neither adds to from,
            // as the last check shows.
            LiveEventBus.get("goToNews", String::class.java).post("")
            onPage(2)
            LiveEventBus.get("updateFilter", String::class.java).post("100101")
            onPage(1)
            // Returns to the home page before its search bar is used.
            tabs.getChildAt(0).performClick()

            // the home search bar opens the search screen; a search there sends the app to page 1
            homeList(main).rootView.findViewById<View>(R.id.llSearch).performClick()
            val search = next(main, SearchActivity::class.java)
            // IME_ACTION_DONE on the field submits the search as the keyboard's action key would.
            search.binding.etSearch.setText("木雕")
            search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
            onPage(1)
            // The search path adds "search" after the bar's earlier "bottomTab".
            assertEquals(listOf("bottomTab", "search"), from)
        } finally {
            // The observer is removed in finally because LiveEventBus outlives the test; left
            // attached it would keep filling this test's list.
            LiveEventBus.get("filterPageFrom", String::class.java).removeObserver(fromObserver)
        }
    }

    @Test
    fun homeFeedFromTheStandInReachesEachBinderAndItsTilesOpenTheirScreens() {
        // Covers each binder type in the home feed and where each tile's click leads.
        val main = mainFromSkip()
        homeList(main)
        // a home view destroyed and made again is built and filled again
        val fragments = main.supportFragmentManager
        val home = fragments.fragments.filterIsInstance<HomeFragment>().single()
        // Detach then attach with commitNow destroys and remakes the fragment view at once;
        // homeList then needs the new list to be filled again.
        fragments.beginTransaction().detach(home).commitNow()
        fragments.beginTransaction().attach(home).commitNow()
        val rv = homeList(main)
        // banner, icons, separator, ads, columns, header, then the ten hot goods, most collected first
        assertEquals(16, items(rv).size)
        val banner = holderAt(rv, 0) as FeedBannerBinder.BannerViewHolder
        // The banner's first child is its ViewPager2, whose pages live in an inner RecyclerView,
        // so holderAt works there too.
        val pages = banner.banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        assertEquals(3, pages.adapter!!.itemCount)
        // a banner page opens its link: the newest product's detail page
        holderAt(pages.getChildAt(0) as RecyclerView, 0).itemView.findViewById<View>(R.id.sdv).performClick()
        assertEquals("112", next(main, DetailActivity::class.java).productId)
        // Positions 1 to 5 are the icon, separator, ads, column and header blocks, each with its
        // own holder type.
        val icons = (holderAt(rv, 1) as FeedDiamondBinder.VM).rv
        assertEquals(4, icons.adapter!!.itemCount)
        assertEquals("热门商品", text(holderAt(icons, 0), R.id.tvTitle))
        assertTrue(holderAt(rv, 2) is FeedSeparatorBinder.VM)
        val ads = (holderAt(rv, 3) as FeedAdsBinder.VM).binding.rv
        assertEquals(listOf("商户合作服务", "平台会员体系"), (0 until 2).map { text(holderAt(ads, it), R.id.tvTitle) })
        // an ads block without tiles draws none
        FeedAdsBinder().onBindViewHolder(holderAt(rv, 3) as FeedAdsBinder.VM, FeedAdsBean().apply { list = mutableListOf() })
        assertEquals(0, ads.adapter!!.itemCount)
        val columns = (holderAt(rv, 4) as FeedColumnBinder.VM).rv
        assertEquals(listOf("手工品", "工艺品", "艺术品"), (0 until 3).map { text(holderAt(columns, it), R.id.tvTitle) })
        assertEquals("手工配饰、手工皂、手工服装", text(holderAt(columns, 0), R.id.tvContent))
        assertEquals("热门商品", (holderAt(rv, 5) as FeedCategoryBinder.VM).tvTitle.text.toString())
        // Position 6 is the first hot item, product 106, shown with its title and a ¥ price.
        val hot = holderAt(rv, 6) as FeedHotItemBinder.HotItemViewHolder
        assertEquals("香樟木雕摆件·小鹿", hot.binding.tvTitle.text.toString())
        assertEquals("¥1280", hot.binding.tvPrice.text.toString())
        assertEquals("山间晨雾·风景油画", (holderAt(rv, 7) as FeedHotItemBinder.HotItemViewHolder).binding.tvTitle.text.toString())
        // the first hot item of each list takes the left column's padding, the next the right's
        fun leftColumn(holder: RecyclerView.ViewHolder) = holder.itemView.paddingLeft > holder.itemView.paddingRight
        assertEquals(listOf(true, false), listOf(6, 7).map { leftColumn(holderAt(rv, it)) })

        // icons: 平台服务 opens the platform screen, 探索资讯 the explore tab, 手工艺品 the storefront
        // filtered by that category, its first filter tab named after the icon
        holderAt(icons, 3).itemView.performClick()
        // PlatformActivity opens on page 0 of its pager.
        assertEquals(0, next(main, PlatformActivity::class.java).binding.vp.currentItem)
        holderAt(icons, 2).itemView.performClick()
        // The page switch is posted, so pass runs before currentItem is read.
        pass()
        assertEquals(2, main.binding.viewPager.currentItem)
        holderAt(icons, 1).itemView.performClick()
        pass()
        assertEquals(1, main.binding.viewPager.currentItem)
        val store = main.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().requireView()
        // The storefront must list exactly 109, 108, 107, 106 in that order, so the icon's
        // category reached the list and not only the tab name.
        waitFor { pass(); items(store.findViewById(R.id.rv)).map { (it as FeedHotItem).productId } == listOf("109", "108", "107", "106") }
        assertEquals("手工艺品", store.findViewById<FilterTabView>(R.id.filterView).getTagName(0))

        // a hot item opens its product's detail page
        holderAt(rv, 6).itemView.performClick()
        val detail = next(main, DetailActivity::class.java)
        // The detail page shows the same title and price as the feed tile it came from.
        assertEquals("106", detail.productId)
        waitFor { items(detail.binding.rv).isNotEmpty() }
        val description = holderAt(detail.binding.rv, 1)
        assertEquals("香樟木雕摆件·小鹿", text(description, R.id.tvTitle))
        assertEquals("¥1280", text(description, R.id.tvPrice))
        // The detail page's own hot list also starts in the left column, so the padding
        // alternation restarts for each list.
        assertTrue(leftColumn(holderAt(detail.binding.rv, items(detail.binding.rv).indexOfFirst { it is FeedHotItem })))
    }

    @Test
    fun variantSheetPicksVariantAndCountAndBuyOpensTheOrderWithThem() {
        // Rows 1, 3 and 5 of the detail list hold the title, the variant summary and the shop.
        val detail = detail("101")
        val rv = detail.binding.rv
        assertEquals("陶然·青釉手链", text(holderAt(rv, 1), R.id.tvTitle))
        assertEquals("共2个规格可选", text(holderAt(rv, 3), R.id.tvSelectionText))
        assertEquals("陶然小铺", text(holderAt(rv, 5), R.id.tvTitle))

        // after scrolling to the end and back, buy with no variant picked opens one sheet, first variant selected
        holderAt(rv, items(rv).size - 1)
        holderAt(rv, 3)
        detail.binding.tvBuy.performClick()
        pass()
        // Buy with no variant picked starts no screen; it opens the sheet instead.
        assertNull(shadowOf(detail).nextStartedActivity)
        val sheet = sheet()
        val root = sheet.window!!.decorView
        val variants = root.findViewById<RecyclerView>(R.id.rv)
        fun price() = root.findViewById<TextView>(R.id.tvPrice).text.toString()
        fun count() = root.findViewById<TextView>(R.id.tvCount).text.toString()
        // The selected variant is drawn bold, so bold marks the selection.
        fun bold(i: Int) = holderAt(variants, i).itemView.findViewById<TextView>(R.id.tvTitle).typeface == Typeface.DEFAULT_BOLD
        assertEquals(listOf("青色 S" to "¥88", "青色 M" to "¥98"),
            (0 until 2).map { text(holderAt(variants, it), R.id.tvTitle) to text(holderAt(variants, it), R.id.tvPrice) })
        // The sheet opens on variant 0, so its price ¥88 is shown.
        assertEquals("¥88", price())
        assertEquals(listOf(true, false), (0 until 2).map { bold(it) })
        // Picking variant 1 changes both the shown price and which row is bold.
        holderAt(variants, 1).itemView.performClick()
        pass()
        assertEquals("¥98", price())
        assertEquals(listOf(false, true), (0 until 2).map { bold(it) })

        assertEquals("1", count())
        // the count stops at 1
        repeat(2) { root.click(R.id.ivDecrease) }
        assertEquals("1", count())
        // From 1, two increases give 3.
        repeat(2) { root.click(R.id.ivIncrease) }
        assertEquals("3", count())

        root.click(R.id.tvBuy)
        // Buy closes the sheet at once, but the order screen starts later, hence pass(500) before
        // reading it.
        assertFalse(sheet.isShowing)
        pass(500)
        val orderIntent = startedIntent(detail, OrderDetailActivity::class.java)
        val order = Single.gson().fromJson(orderIntent.getStringExtra("params"), OrderBean::class.java)
        assertEquals("陶然·青釉手链", order.title)
        assertEquals("陶然小铺", order.shopName)
        assertEquals("98", order.price)
        assertEquals("3", order.count)
        // The features map comes from the chosen variant: 青色 M, the one priced 98.
        assertEquals(mapOf("颜色" to "青色", "尺寸" to "M"), order.features)
        val screen = open(OrderDetailActivity::class.java, orderIntent)
        // OrderDetailActivity shows the count and multiplies: 98 × 3 = 294.
        assertEquals("共3件", screen.binding.tvGoodsCount.text.toString())
        assertEquals("合计¥294", screen.binding.tvOrderPrice.text.toString())

        // a goods without variants: its sheet adds and buys nothing
        val none = DetailFeatureDialog.of(detail).bindData(mutableListOf())
        none.showDialog()
        none.window!!.decorView.run { click(R.id.tvAddArt); click(R.id.tvBuy) }
        // With no variants, neither add nor buy closes the sheet.
        assertTrue(none.isShowing)
    }

    @Test
    fun addingFromTheSheetKeepsTheVariantForBuyAndAddToCartOpensTheCart() {
        val detail = detail("101")
        // This time the sheet is opened from the selection row rather than from buy.
        holderAt(detail.binding.rv, 3).itemView.click(R.id.clSelection)
        val sheet = sheet()
        val root = sheet.window!!.decorView
        // One increase makes the count 2 on variant 0.
        root.click(R.id.ivIncrease)
        root.click(R.id.tvAddArt)
        // Adding to the cart closes the sheet and keeps the chosen variant and count for a later
        // buy.
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast())
        assertFalse(sheet.isShowing)

        // Buy now starts the order straight away, with no sheet and no pass, carrying variant S at
        // 88 and count 2.
        detail.binding.tvBuy.performClick()
        val order = orderFrom(detail)
        assertEquals("88" to "2", order.price to order.count)
        assertEquals(mapOf("颜色" to "青色", "尺寸" to "S"), order.features)

        detail.binding.tvAddList.performClick()
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast())
        // The add-to-cart button shows its toast first and starts CartActivity only after a delay,
        // hence pass(1000).
        pass(1000)
        startedIntent(detail, CartActivity::class.java)
    }

    @Test
    fun collectThenUncollectGoesToTheStandInAndFlipsIconAndText() {
        // Before any login, collecting fails with Backend's UNKNOWN_USER message and the label
        // stays unchanged.
        val anonymous = detail("101")
        anonymous.binding.llCollect.performClick()
        waitForToast("接口错误 ${Backend.UNKNOWN_USER} 用户不存在")
        assertEquals("收藏", anonymous.binding.tvCollect.text.toString())

        val login = open(LoginActivity::class.java)
        login.binding.etAccount.setText("13800000001")
        login.binding.etPassword.setText("pass1234")
        login.binding.ivCheck.performClick()
        login.binding.tvLogin.performClick()
        waitForToast("登录成功")

        val detail = detail("101")
        // The triple Backend's collects set is expected to hold once product 101 is collected.
        val entry = Triple("1", "101", "collect_product")
        detail.binding.llCollect.performClick()
        waitForToast("收藏成功")
        assertEquals("已收藏", detail.binding.tvCollect.text.toString())
        // The icon is checked through the resource id the background drawable was built from.
        assertEquals(R.mipmap.collected, shadowOf(detail.binding.sdvCollect.background).createdFromResId)
        assertTrue(entry in standInCollects())

        // A second tap undoes the collect, flipping icon and text back and removing the entry.
        detail.binding.llCollect.performClick()
        waitForToast("取消收藏成功")
        assertEquals("收藏", detail.binding.tvCollect.text.toString())
        assertEquals(R.mipmap.un_collect, shadowOf(detail.binding.sdvCollect.background).createdFromResId)
        assertFalse(entry in standInCollects())
    }

    @Test
    fun shareMoreAndSearchOpenTheirScreens() {
        val detail = detail("101")
        detail.binding.sdvShare.performClick()
        // The latest dialog is the share sheet the tap just showed.
        val share = ShadowDialog.getLatestDialog() as ShareDialog
        share.window!!.decorView.click(R.id.ivWechat)
        assertEquals("分享至微信", ShadowToast.getTextOfLatestToast())
        assertFalse(share.isShowing)

        detail.binding.sdvSearch.performClick()
        startedIntent(detail, SearchActivity::class.java)

        // Each row closes the More dialog; every start is consumed by startedIntent, so each check
        // sees only the start of the row just tapped.
        fun more(row: Int) {
            detail.binding.sdvMore.performClick()
            val more = ShadowDialog.getLatestDialog() as MoreDialog
            more.window!!.decorView.click(row)
            assertFalse(more.isShowing)
        }
        more(R.id.llHome)
        startedIntent(detail, MainActivity::class.java)
        more(R.id.llCart)
        startedIntent(detail, CartActivity::class.java)
        more(R.id.llRecords)
        // Records and collects open the same activity, told apart by the type extra, 2 and 1; 0
        // would mean the extra is missing.
        assertEquals(2, startedIntent(detail, MyCollectsActivity::class.java).getIntExtra("type", 0))
        more(R.id.llCollect)
        assertEquals(1, startedIntent(detail, MyCollectsActivity::class.java).getIntExtra("type", 0))
        more(R.id.llShare)
        // Share from More shows a ShareDialog instead of starting a screen.
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cartSelectionAndSelectAllKeepTheTotalOfTheSelectedItems() {
        val cart = open(CartActivity::class.java)
        val b = cart.binding
        // The title counts the 4 cart rows.
        assertEquals("购物车(4)", b.tvTitle.text.toString())
        fun row(i: Int) = holderAt(b.rv, i) as CartItemBinder.CartItemVM
        // Selection is read from each row's check icon resource.
        fun selected() = (0 until 4).filter { resId(row(it).binding.ivSelect) == R.mipmap.cart_selected }
        fun footer() = b.tvOrderPrice.text.toString() to b.tvGoodsCount.text.toString()

        row(0).binding.ivSelect.performClick()
        row(2).binding.ivSelect.performClick()
        pass()
        // Rows 0 and 2 together make 6000; after row 0 is deselected 3000 is left, so each of
        // these rows is 3000.
        assertEquals("合计¥6000" to "共2件", footer())
        assertEquals(listOf(0, 2), selected())
        row(0).binding.ivSelect.performClick()
        pass()
        assertEquals("合计¥3000" to "共1件", footer())

        // Select all selects the four rows for 12000; the text beside the icon then toggles them
        // all off, to 0.
        b.ivSelectAll.performClick()
        pass()
        assertEquals("合计¥12000" to "共4件", footer())
        assertEquals(listOf(0, 1, 2, 3), selected())
        assertEquals(R.mipmap.cart_selected, resId(b.ivSelectAll))
        b.tvSelectAll.performClick()
        pass()
        assertEquals("合计¥0" to "共0件", footer())
        assertEquals(emptyList<Int>(), selected())

        // hot goods under their header
        assertEquals("热门商品", (holderAt(b.rv, 4) as FeedCategoryBinder.VM).tvTitle.text.toString())
        // Hot goods prices are shown with grouping, unlike the footer total.
        assertEquals("¥30,000", (holderAt(b.rv, 5) as FeedHotItemBinder.HotItemViewHolder).binding.tvPrice.text.toString())
        // The 4 cart rows, the header and 4 more items make 9.
        assertEquals(9, items(b.rv).size)
    }

    @Test
    fun buyOnADetailOpenedFromAnotherDetailOrdersThatProductOnlyAndTheFirstKeepsItsOwn() {
        val first = detail("101")
        holderAt(first.binding.rv, 5)
        // Position 9 is a hot item lower on the page; tapping it starts a second DetailActivity.
        holderAt(first.binding.rv, 9).itemView.performClick()
        val intent = startedIntent(first, DetailActivity::class.java)
        // The first screen is paused and stopped as it would be behind the second; its controller
        // is kept to bring it back later.
        val firstScreen = opened.last().pause().stop()
        val second = open(DetailActivity::class.java, intent)
        waitFor { items(second.binding.rv).isNotEmpty() }
        holderAt(second.binding.rv, 3)
        second.binding.tvBuy.performClick()
        sheet().window!!.decorView.click(R.id.tvBuy)
        pass(500)
        val order = orderFrom(second)
        assertEquals("布艺托特包半成品" to "75", order.title to order.price)
        // Buying on the second screen starts nothing from the first.
        assertNull(shadowOf(first).nextStartedActivity)

        // back on the first product, its own order
        opened.last().pause().stop().destroy()
        firstScreen.restart().resume()
        holderAt(first.binding.rv, 3).itemView.click(R.id.clSelection)
        sheet().window!!.decorView.click(R.id.tvBuy)
        pass(500)
        val own = orderFrom(first)
        // The first screen still orders 101 from its own shop at the variant 0 price, 88.
        assertEquals(listOf("陶然·青釉手链", "陶然小铺", "88"), listOf(own.title, own.shopName, own.price))
    }
}
