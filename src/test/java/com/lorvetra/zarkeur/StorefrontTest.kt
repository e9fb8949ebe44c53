/*
 * Exercises the storefront, page 1 of MainActivity's pager, and the other screens that fill
 * FilterTabView, under Robolectric. Helpers reach the CategoryFragment through the pager adapter,
 * open a filter tab's popup, and tap rows by their visible text, climbing to the view that holds
 * the click listener. assertListed polls for the expected product ids and then asserts, so a
 * timeout still reports the actual list. Search runs through activity controllers: the storefront
 * is paused and stopped while SearchActivity runs and resumed after, and the storefront list is
 * then checked for what the search sent back.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.activity.CartActivity
import com.lorvetra.zarkeur.activity.MyCollectsActivity
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.activity.SearchResultActivity
import com.lorvetra.zarkeur.fragment.CategoryFragment
import com.lorvetra.zarkeur.fragment.CollectFragment
import com.lorvetra.zarkeur.model.CollectItem
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.widget.filter.AreaSelectPopupWindow
import com.lorvetra.zarkeur.widget.filter.FilterTabView
import com.lorvetra.zarkeur.widget.filter.GridSelectPopupWindow
import com.lorvetra.zarkeur.widget.filter.MultiGridSelectPopupWindow
import com.lorvetra.zarkeur.widget.filter.SingleSelectPopupWindow
import com.tencent.mmkv.MMKV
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StorefrontTest : ScreenTest() {
    /**
     * Looked up on each use through the getter.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper for 20 ms of clock time; posts and layout happen only when this is
     * called.
     */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** MainActivity with the storefront chosen on the bottom bar, once its first page is listed. */
    private fun storefront(): ActivityController<MainActivity> {
        // Tab 1 of the bottom bar selects the storefront; the wait ends once its list exists and
        // has items.
        val main = openController(MainActivity::class.java)
        main.get().binding.bottomTab.getChildAt(1).performClick()
        // list returns null until the fragment view exists, so every step of the check is a
        // nullable call.
        waitFor { pass(); (list(main.get())?.adapter as? MultiTypeAdapter)?.items?.isNotEmpty() == true }
        return main
    }

    private fun page(main: MainActivity) =
        (main.binding.viewPager.adapter as FragmentPagerAdapter).getItem(1) as CategoryFragment

    private fun list(main: MainActivity): RecyclerView? = page(main).view?.findViewById(R.id.rv)
    private fun tabs(main: MainActivity) = page(main).requireView().findViewById<FilterTabView>(R.id.filterView)
    private fun names(tabs: FilterTabView) = (0 until tabs.childCount).map { tabs.getTagName(it) }
    /**
     * Every listed item must be a FeedHotItem; the cast throws otherwise.
     */
    private fun ids(main: MainActivity) = (list(main)!!.adapter as MultiTypeAdapter).items.map { (it as FeedHotItem).productId }

    /** Waits for the storefront to list the stand-in's products [ids], in this order. */
    private fun assertListed(main: MainActivity, ids: List<Int>) {
        val want = ids.map { it.toString() }
        // A timeout is caught so the assertEquals after it reports expected and actual lists.
        runCatching { waitFor(10_000) { ids(main) == want } }
        assertEquals(want, ids(main))
    }

    /**
     * Walks the tree depth first in child order, so texts come out in layout order.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun words(view: View) = texts(view).map { it.text.toString() }

    /** Opens the popup of filter tab [index]. */
    private fun openTab(tabs: FilterTabView, index: Int): PopupWindow {
        tabs.getChildAt(index).performClick()
        pass()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        return popup
    }

    /** Taps the row showing [text] in the list [listId] of [popup]. */
    private fun tap(popup: PopupWindow, listId: Int, text: String) {
        val rv = popup.contentView.findViewById<RecyclerView>(listId)
        var label: View? = null
        // The label is searched again after each pass, because rows appear only after layout.
        waitFor { pass(); label = texts(rv).firstOrNull { it.text.toString() == text }; label != null }
        var view = label!!
        // The label may sit inside the clickable row, so this climbs to the first ancestor with a
        // click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        pass()
    }

    private fun rows(popup: PopupWindow, listId: Int): List<String> {
        val rv = popup.contentView.findViewById<RecyclerView>(listId)
        // Waits until every adapter item has a child view, so no row is missed.
        waitFor { pass(); rv.childCount == rv.adapter!!.itemCount }
        return words(rv)
    }

    /** A short upward swipe on [rv], as a finger makes at the end of the list, then lets it settle. */
    private fun swipeUpAtEnd(rv: RecyclerView) {
        // Scrolls to the last item first so the swipe happens at the end of the list.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        pass()
        val t = SystemClock.uptimeMillis()
        val x = rv.width / 2f
        val h = rv.height.toFloat()
        // Down at 80% of the height, moves to 50% and 20%, up at 20%, each event 100 ms after the
        // last.
        listOf(MotionEvent.ACTION_DOWN to h * 0.8f, MotionEvent.ACTION_MOVE to h * 0.5f, MotionEvent.ACTION_MOVE to h * 0.2f,
            MotionEvent.ACTION_UP to h * 0.2f).forEachIndexed { i, (action, y) ->
            MotionEvent.obtain(t, t + i * 100L, action, x, y, 0).let { rv.dispatchTouchEvent(it); it.recycle() }
        }
        // Waits for any fling or load to settle before the list is read.
        waitFor { pass(); rv.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    @Test
    fun storefrontListsTheStandInsProductsAndPagesOnScrollUntilTheLastPage() {
        val main = storefront().get()
        // The first page lists ten products, 112 down to 103.
        assertListed(main, (112 downTo 103).toList())
        assertFalse(page(main).lastPage)
        swipeUpAtEnd(list(main)!!)
        // The second page adds 102 and 101 to make 12, and marks the last page.
        assertListed(main, (112 downTo 101).toList())
        assertTrue(page(main).lastPage)
        // past the last page no page is asked for (the stand-in would answer an empty one: "数据为空")
        swipeUpAtEnd(list(main)!!)
        // Polling 2 s for the empty-data toast must time out, and the count stays 12.
        assertFalse(runCatching { waitFor(2_000) { ShadowToast.getTextOfLatestToast() == "数据为空" } }.isSuccess)
        assertEquals(12, ids(main).size)
    }

    @Test
    fun cartIconOpensTheCartAndTheSearchBarOpensSearch() {
        val main = storefront().get()
        page(main).requireView().findViewById<View>(R.id.ivCart).performClick()
        // Each nextStartedActivity read consumes one start, so the two checks see the cart and
        // then the search.
        assertEquals(CartActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        page(main).requireView().findViewById<View>(R.id.llSearch).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun filterTabsComeFromFilterInfoAndEachTabsChoiceNarrowsTheList() {
        val main = storefront().get()
        val tabs = tabs(main)
        // The four tab names come from the filter info, in this order.
        assertEquals(listOf("分类", "属性", "价格", "身份"), names(tabs))

        val price = openTab(tabs, 2)
        assertTrue(price is SingleSelectPopupWindow)
        // Choosing 100元以下 closes the popup, narrows the list to five products and renames tab 2 to
        // the choice.
        tap(price, R.id.rv_content, "100元以下")
        assertFalse(price.isShowing)
        assertListed(main, listOf(108, 105, 103, 102, 101))
        assertEquals("100元以下", tabs.getTagName(2))

        val who = openTab(tabs, 3)
        assertTrue(who is MultiGridSelectPopupWindow)
        assertEquals(listOf("个人", "商家", "艺术家"), rows(who, R.id.rvShenFen))
        who.contentView.findViewById<View>(R.id.tvDone).performClick()
        // Done with nothing chosen shows a toast and keeps the popup open.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast())
        assertTrue(who.isShowing)
        tap(who, R.id.rvShenFen, "商家")
        who.contentView.findViewById<View>(R.id.tvDone).performClick()
        // Filters combine: 商家 within the price filter leaves 105, 103, 101.
        assertListed(main, listOf(105, 103, 101))

        val attribute = openTab(tabs, 1)
        assertTrue(attribute is SingleSelectPopupWindow)
        tap(attribute, R.id.rv_content, "成品")
        // 成品 narrows the same list further to 103 and 101.
        assertListed(main, listOf(103, 101))

        val category = openTab(tabs, 0)
        assertTrue(category is AreaSelectPopupWindow)
        assertEquals(listOf("手工品", "工艺品", "艺术品"), rows(category, R.id.rv_parent))
        // Tapping a parent fills the child list, 更多 included.
        tap(category, R.id.rv_parent, "手工品")
        assertEquals(listOf("手工配饰", "手工皂", "手工服装", "更多"), rows(category, R.id.rv_child))
        tap(category, R.id.rv_child, "手工配饰")
        category.contentView.findViewById<View>(R.id.tv_done).performClick()
        // With all four filters only 101 is left, and tab 0 shows the child's name.
        assertListed(main, listOf(101))
        assertEquals("手工配饰", tabs.getTagName(0))
    }

    @Test
    fun moreInTheAreaPopupFetchesTheMoreFilterIntoTheIdentityTab() {
        val main = storefront().get()
        val tabs = tabs(main)
        val category = openTab(tabs, 0)
        tap(category, R.id.rv_parent, "手工品")
        // 更多 under 手工品 filters by the parent only: 105 down to 101, and tab 0 shows the parent's
        // name.
        tap(category, R.id.rv_child, "更多")
        category.contentView.findViewById<View>(R.id.tv_done).performClick()
        assertListed(main, (105 downTo 101).toList())
        assertEquals("手工品", tabs.getTagName(0))

        // the reply of app/product/filter/more replaces the identity tab's data: its grid plus the subcategories
        var who: PopupWindow? = null
        // The more-filter reply arrives asynchronously, so the identity popup is reopened until
        // its extension block shows; each miss is dismissed so openTab reads a fresh popup.
        waitFor {
            who = openTab(tabs, 3)
            who!!.contentView.findViewById<View>(R.id.llExt).isVisible.also { if (!it) who!!.dismiss() }
        }
        assertEquals("手工品", who!!.contentView.findViewById<TextView>(R.id.tvExt).text.toString())
        assertEquals(listOf("手工配饰", "手工皂", "手工服装"), rows(who!!, R.id.rvExt))
        // 个人 within the 手工品 filter leaves 104 and 102.
        tap(who!!, R.id.rvShenFen, "个人")
        who!!.contentView.findViewById<View>(R.id.tvDone).performClick()
        assertListed(main, listOf(104, 102))
    }

    /** Taps the storefront's search bar and opens the search screen it starts; the storefront goes to the back. */
    private fun openSearch(main: ActivityController<MainActivity>): ActivityController<SearchActivity> {
        page(main.get()).requireView().findViewById<View>(R.id.llSearch).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        // The storefront is paused and stopped before search opens, as it would be behind it.
        main.pause().stop()
        return openController(SearchActivity::class.java, intent)
    }

    /** Closes [search] and brings the storefront back to the front. */
    private fun back(search: ActivityController<SearchActivity>, main: ActivityController<MainActivity>) {
        search.pause().stop().destroy()
        // Taking the controller out of opened leaves the destroyed search screen out of the list
        // the test keeps.
        opened.remove(search)
        main.restart().resume()
        pass()
    }

    private fun submit(search: SearchActivity, word: String) {
        search.binding.etSearch.setText(word)
        // IME_ACTION_DONE submits the field's text as the keyboard's action key would.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun searchLandsInTheStorefrontAndItsHistoryKeepsOrderAcrossStartsUntilDeleted() {
        val main = storefront()
        var search = openSearch(main)
        // A first start shows no history.
        assertFalse(search.get().binding.flHistory.isVisible)
        // Hot words are read in layout order, repeats included.
        assertEquals(listOf("木雕", "木雕", "竹雕", "竹雕", "油画", "油画画家", "油画画家", "竹雕", "竹雕"),
            words(search.get().binding.flHot))
        // Blank input shows a toast, does not finish the screen, and stores nothing under
        // searchhistory_key.
        submit(search.get(), "   ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertFalse(search.get().isFinishing)
        assertNull(MMKV.defaultMMKV().decodeString("searchhistory_key"))

        // A real search finishes SearchActivity; the storefront then lists 108 and 102 and shows
        // the word in its search bar.
        submit(search.get(), "材料包")
        assertTrue(search.get().isFinishing)
        back(search, main)
        assertListed(main.get(), listOf(108, 102))
        assertEquals("材料包", page(main.get()).requireView().findViewById<TextView>(R.id.tvSearch).text.toString())

        search = openSearch(main)
        submit(search.get(), "茶")
        back(search, main)
        assertListed(main.get(), listOf(109, 107))

        search = openSearch(main)
        assertTrue(search.get().binding.flHistory.isVisible)
        // History keeps the words in the order they were submitted.
        assertEquals(listOf("材料包", "茶"), words(search.get().binding.flHistory))
        search.get().binding.ivDelete.performClick()
        // Delete hides and empties the history, and a new SearchActivity also shows none, so the
        // stored list was cleared too.
        assertFalse(search.get().binding.flHistory.isVisible)
        assertEquals(emptyList<String>(), words(search.get().binding.flHistory))
        back(search, main)

        search = openSearch(main)
        assertFalse(search.get().binding.flHistory.isVisible)
        assertEquals(emptyList<String>(), words(search.get().binding.flHistory))
        // a search that finds nothing leaves none of the last search's rows
        submit(search.get(), "无此物")
        back(search, main)
        // The list must be empty, not still showing 109 and 107.
        assertListed(main.get(), emptyList())
    }

    @Test
    fun collectsAndSearchResultsFillTheSameFilterWidgetWithTheirOwnData() {
        // Type 1 selects the collected-goods list.
        val controller = openController(MyCollectsActivity::class.java, Intent(app, MyCollectsActivity::class.java).putExtra("type", 1))
        val collects = controller.get()
        var tabs: FilterTabView? = null
        // The shown page is the CollectFragment whose userVisibleHint is set.
        fun shown() = collects.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().first { it.userVisibleHint }
        waitFor {
            pass()
            tabs = shown().view?.findViewById(R.id.filterView)
            // The wait ends once the filter has both of its tabs.
            tabs?.childCount == 2
        }
        assertEquals(listOf("商品", "类别"), names(tabs!!))
        val goods = openTab(tabs!!, 0)
        assertTrue(goods is SingleSelectPopupWindow)
        // The goods tab lists 商品0 to 商品4 in a single-select list, and the kinds tab 商品0 to 商品14 in
        // a grid.
        assertEquals((0 until 5).map { "商品$it" }, rows(goods, R.id.rv_content))
        tap(goods, R.id.rv_content, "商品3")
        assertEquals("商品3", tabs!!.getTagName(0))
        val kinds = openTab(tabs!!, 1)
        assertTrue(kinds is GridSelectPopupWindow)
        assertEquals((0 until 15).map { "商品$it" }, rows(kinds, R.id.rv_content))
        kinds.dismiss()
        // a page whose view is made again has its filter options and goods once
        val made = shown()
        // Detach then attach remakes the page's view at once.
        made.parentFragmentManager.run { beginTransaction().detach(made).commitNow(); beginTransaction().attach(made).commitNow() }
        // After the view is remade, the options and the 5 goods each appear once, not twice.
        assertEquals((0 until 5).map { "商品$it" }, rows(openTab(made.requireView().findViewById(R.id.filterView), 0), R.id.rv_content))
        assertEquals(5, made.requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // recreated (as on rotation), the first page still lists collected goods (type 1)
        controller.recreate()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<CollectFragment>().first { it.userVisibleHint }
        waitFor { pass(); page.view != null }
        // The first item's collectType is 1, matching the type extra.
        assertEquals(1, ((page.requireView().findViewById<RecyclerView>(R.id.rv).adapter as MultiTypeAdapter).items[0] as CollectItem).collectType)

        // The search results screen shows the key in its bar and fills the same widget with its
        // own four tabs.
        val results = open(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java).putExtra("searchKey", "油画"))
        assertEquals("油画", results.binding.tvSearch.text.toString())
        assertEquals(listOf("类型", "风格", "主题", "手法"), names(results.binding.filterView))
        assertTrue(openTab(results.binding.filterView, 0) is GridSelectPopupWindow)
    }
}
