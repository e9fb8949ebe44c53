/*
 * Tests the Mine tab and the home and explore tabs of MainActivity under Robolectric, building on
 * ScreenTest's open and openController. Most helpers let the main looper run in 20 ms steps until
 * a view holder or fragment view exists. startedIntent reads the application's queue of started
 * activities, so it sees a start from any screen or fragment. chooseRole drives the role popup
 * menu, and the tests check how the user row, the list rows and the settings screen follow the
 * chosen role.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.activity.ArtistProfileActivity
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.InfoEditActivity
import com.lorvetra.zarkeur.activity.LoginActivity
import com.lorvetra.zarkeur.activity.LoginPhoneActivity
import com.lorvetra.zarkeur.activity.MyChangesActivity
import com.lorvetra.zarkeur.activity.MyCollectsActivity
import com.lorvetra.zarkeur.activity.MyFollowsActivity
import com.lorvetra.zarkeur.activity.MyWorksActivity
import com.lorvetra.zarkeur.activity.OrderManagerActivity
import com.lorvetra.zarkeur.activity.PlatformActivity
import com.lorvetra.zarkeur.activity.PublishWorkActivity
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.activity.SettingActivity
import com.lorvetra.zarkeur.activity.WebViewActivity
import com.lorvetra.zarkeur.adapter.CommunityNewsAdapter
import com.lorvetra.zarkeur.adapter.FollowedArtistAdapter
import com.lorvetra.zarkeur.binder.ArtistProfileBinder
import com.lorvetra.zarkeur.binder.FeedAdsBinder
import com.lorvetra.zarkeur.binder.MineOrderBinder
import com.lorvetra.zarkeur.binder.MinePremiumBinder
import com.lorvetra.zarkeur.binder.MineUserInfoBinder
import com.lorvetra.zarkeur.fragment.CommunityFragment
import com.lorvetra.zarkeur.fragment.HomeFragment
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.model.CommunityNewsBean
import com.lorvetra.zarkeur.model.FeedAdsBean
import com.lorvetra.zarkeur.widget.TimelineView
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class MineTest : ScreenTest() {
    /**
     * Reads the application-wide queue and removes the intent it returns; the check fails if the
     * next start is a different screen.
     */
    private fun startedIntent(type: Class<*>): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** The screen started last (checked to be [type]), opened from that intent. */
    private fun <T : Activity> next(type: Class<T>): T = open(type, startedIntent(type))

    /**
     * Runs whatever the main looper has due within the next 20 ms.
     */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun items(rv: RecyclerView) = (rv.adapter as MultiTypeAdapter).items

    /**
     * The scroll binds its holder only on a later layout pass, so the loop idles and looks again
     * until the holder appears.
     */
    private fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        waitFor { pass(); holder = rv.findViewHolderForAdapterPosition(position); holder != null }
        return holder!!
    }

    /** Taps bottom tab [page] of [main] and returns the root view of the fragment it shows. */
    private fun <F : Fragment> page(main: MainActivity, page: Int, type: Class<F>): View {
        // The child at index page of bottomTab is tapped, and the pager must then show the same
        // index.
        main.binding.bottomTab.getChildAt(page).performClick()
        pass()
        assertEquals(page, main.binding.viewPager.currentItem)
        val fragment = (main.binding.viewPager.adapter as FragmentPagerAdapter).getItem(page)
        assertTrue(type.isInstance(fragment))
        // The fragment's view may not exist yet right after the tab switch, so the helper idles
        // until it does.
        waitFor { pass(); fragment.view != null }
        return fragment.requireView()
    }

    private fun mine(main: MainActivity) = page(main, 3, MineFragment::class.java)

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.rv)

    /**
     * Position 0 of the Mine list is the user row.
     */
    private fun userRow(mine: View) = (holderAt(list(mine), 0) as MineUserInfoBinder.MineUserInfoVM).binding

    private fun mmkv(key: String) = MMKV.defaultMMKV().decodeString(key) ?: ""

    /** Opens the role menu on the Mine tab, picks [title] there and returns the titles the menu offered. */
    private fun chooseRole(mine: View, title: String): List<String> {
        mine.findViewById<View>(R.id.tvSwitchRole).performClick()
        pass()
        // The role menu is the latest popup window, and its content is a ListView of MenuItems.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val titles = (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItem).title.toString() }
        // The index of the title in the offered list is the position that gets clicked; the
        // confirmation toast below shows the switch happened.
        menu.performItemClick(null, titles.indexOf(title), 0)
        pass()
        assertEquals("已切换至${title}版", ShadowToast.getTextOfLatestToast())
        return titles
    }

    /**
     * Collects the text of every tab, in order.
     */
    private fun tabs(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * Follows the user row through logout and login, and checks that a collect tap made while
     * logged out opens its screen after login.
     */
    @Test
    fun userRowFollowsLogInAndLogOutAndACollectTappedLoggedOutOpensAfterLogIn() {
        val main = open(MainActivity::class.java)
        val mine = mine(main)
        assertEquals("去登录/注册", userRow(mine).tvNickName.text.toString())
        assertEquals("", userRow(mine).tvName.text.toString())
        // While logged out, tapping the nickname opens role selection.
        userRow(mine).tvNickName.performClick()
        startedIntent(RegisterRoleSelectionActivity::class.java)

        // Switches to the artist role before the collect tap so that this role's flow is tested.
        chooseRole(mine, "艺术家")
        userRow(mine).ivCollect.performClick()
        // The collect tap asks for a login first, opening the phone screen with type 1.
        val sms = next(LoginPhoneActivity::class.java)
        assertEquals(1, JSONObject(sms.intent.getStringExtra("params")!!).getInt("type"))
        sms.binding.tvPhoneLogin.performClick()
        val login = next(LoginActivity::class.java)
        login.binding.etAccount.setText("13800000001")
        login.binding.etPassword.setText("pass1234")
        login.binding.ivCheck.performClick()
        login.binding.tvLogin.performClick()
        waitForToast("登录成功")
        assertEquals("1", mmkv("uuid_key"))
        // an artist's collect tap queued before logging in opens the collects once logged in
        val collects = next(MyCollectsActivity::class.java)
        assertEquals("我的收藏", collects.binding.tvTitle.text.toString())
        // a fresh main reads the user from MMKV; the one already open takes the updateUserInfo event
        assertEquals("舟舟", userRow(mine(next(MainActivity::class.java))).tvNickName.text.toString())
        waitFor { userRow(mine).tvNickName.text.toString() == "舟舟" }
        assertEquals("林舟", userRow(mine).tvName.text.toString())
        // When logged in, the nickname tap starts nothing: startedIntent would fail if it had
        // queued anything before the editor started by the avatar.
        userRow(mine).tvNickName.performClick()
        userRow(mine).sdvAvatar.performClick()
        assertEquals("1", JSONObject(startedIntent(InfoEditActivity::class.java).getStringExtra("params")!!).getString("userId"))
        // The starts were taken from the application queue, so main's own queue must be empty by
        // now.
        assertNull(shadowOf(main).nextStartedActivity)

        mine.findViewById<View>(R.id.ivSetting).performClick()
        val settings = next(SettingActivity::class.java)
        // Logging out from settings resets the open Mine tab, as the check below shows.
        settings.binding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDone).performClick()
        assertEquals("", mmkv("uuid_key"))
        waitFor { userRow(mine).tvNickName.text.toString() == "去登录/注册" }
        assertEquals("", userRow(mine).tvName.text.toString())
    }

    @Test
    fun ordersRowOpensTheOrderManagerAtTheTabItAsks() {
        val main = open(MainActivity::class.java)
        val row = (holderAt(list(mine(main)), 1) as MineOrderBinder.MineOrderVM).binding
        // Each tile is paired with the tab index the order screen must open on; the "more" tile
        // opens the first tab.
        for ((tile, tab) in listOf(row.tvMore to 0, row.ivUnPay to 1, row.ivUnSend to 2, row.ivUnReceive to 3, row.ivOrderFinish to 4)) {
            tile.performClick()
            val orders = next(OrderManagerActivity::class.java)
            // Lets posted work run before the pager and tab positions are read.
            pass()
            assertEquals(tab, orders.binding.vp.currentItem)
            assertEquals(tab, orders.binding.tlTabLayout.selectedTabPosition)
        }
    }

    /**
     * Reads a private drawable field by its name: null when no line is drawn, otherwise its color.
     */
    private fun line(view: TimelineView, name: String): Int? =
        (TimelineView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as ColorDrawable?)?.color

    @Test
    fun premiumRowDrawsTheReachedLevelOnTheTimeline() {
        val main = open(MainActivity::class.java)
        // The premium row holds its own RecyclerView with one cell per level.
        val levels = (holderAt(list(mine(main)), 2) as MinePremiumBinder.MinePremiumVM).binding.rv
        val cells = (0 until 4).map { (holderAt(levels, it) as MinePremiumBinder.PremiumProgressVM).binding }
        val gold = Color.parseColor("#FFAF3F")
        val density = main.resources.displayMetrics.density
        assertEquals(listOf("白银会员", "黄金会员", "白金会员", "钻石会员"), cells.map { it.tvTitle.text.toString() })
        // The first two levels are reached in this state, so they get gold, larger markers and
        // bold titles.
        assertEquals(listOf(gold, gold, Color.WHITE, Color.WHITE), cells.map { it.timeLine.markerColor })
        // Sizes are in dp converted to px and truncated: at density 1.5, 19 dp gives 28.5, which
        // becomes 28.
        assertEquals(listOf(19, 19, 12, 12).map { (it * density).toInt() }, cells.map { it.timeLine.markerSize })
        assertEquals(listOf(true, true, false, false), cells.map { it.tvTitle.typeface == Typeface.DEFAULT_BOLD })
        // the line runs gold from the first level to the reached one; the ends of the timeline have no line
        assertEquals(listOf(null, gold, Color.WHITE, Color.WHITE), cells.map { line(it.timeLine, "mStartLine") })
        assertEquals(listOf(gold, Color.WHITE, Color.WHITE, null), cells.map { line(it.timeLine, "mEndLine") })
        // The tip shows only on the reached level, which is index 1 here.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE), cells.map { it.flTip.visibility })
        assertEquals("黄金会员", cells[1].tvLevel.text.toString())
    }

    /**
     * Switches roles several times and checks the menu entries, the list rows, the user row and
     * the userType passed to settings each time.
     */
    @Test
    fun roleMenuFollowsTheRoleArtistRowsComeOnceAndSettingsTakeTheRole() {
        val main = open(MainActivity::class.java)
        val mine = mine(main)
        // Compares only the first four rows, by class name.
        fun rows() = items(list(mine)).take(4).map { it.javaClass.simpleName }
        val plain = listOf("MineUerInfo", "MineOrderItem", "MinePremiumInfo", "FeedCategory")
        val artist = listOf("MineUerInfo", "MineWorksBean", "MineArticlesBean", "MinePremiumInfo")
        val size = items(list(mine)).size
        assertEquals(plain, rows())
        // The menu always offers the two roles other than the current one, in the order personal,
        // merchant, artist. From the start role 0 it offers merchant and artist, and after
        // switching to artist it offers personal and merchant.
        for ((choice, offered, role) in listOf(
            Triple("艺术家", listOf("商家", "艺术家"), 2), Triple("商家", listOf("个人", "商家"), 1),
            Triple("艺术家", listOf("个人", "艺术家"), 2), Triple("个人", listOf("个人", "商家"), 0),
            Triple("艺术家", listOf("商家", "艺术家"), 2),
        )) {
            assertEquals(offered, chooseRole(mine, choice))
            assertEquals(if (role == 2) artist else plain, rows())
            // The artist role adds exactly one item to the list. Switching back removes it again,
            // so repeated switches do not stack rows.
            assertEquals(if (role == 2) size + 1 else size, items(list(mine)).size)
            val row = userRow(mine)
            assertEquals(if (role == 2) View.VISIBLE else View.GONE, row.flArtistArea.visibility)
            // Only the merchant role shows the publish label and its icon in place of collect.
            assertEquals(if (role == 1) "发布商品" else "收藏", row.tvCollect.text.toString())
            assertEquals(if (role == 1) R.mipmap.send_icon else R.mipmap.mine_collect, shadowOf(row.ivCollect.drawable).createdFromResId)
            mine.findViewById<View>(R.id.ivSetting).performClick()
            // Settings receives the role as a string extra, userType.
            assertEquals("$role", startedIntent(SettingActivity::class.java).getStringExtra("userType"))
        }
        // The merchant role opens settings with the edit-shop title.
        chooseRole(mine, "商家")
        mine.findViewById<View>(R.id.ivSetting).performClick()
        assertEquals("编辑店铺信息", next(SettingActivity::class.java).binding.tvEditInfo.text.toString())
    }

    @Test
    fun userRowEntriesReachTheirScreensWithTheirExtras() {
        // Stores uuid_key before main is built, so main opens with this id already stored.
        MMKV.defaultMMKV().encode("uuid_key", "1")
        val main = open(MainActivity::class.java)
        val mine = mine(main)
        // Collect and footprint both open MyCollectsActivity, told apart only by the title.
        for ((entry, title) in listOf(userRow(mine).ivCollect to "我的收藏", userRow(mine).ivRecord to "我的足迹")) {
            entry.performClick()
            val collects = next(MyCollectsActivity::class.java)
            assertEquals(title, collects.binding.tvTitle.text.toString())
            assertEquals(listOf("商品", "内容"), tabs(collects.binding.tlTabLayout))
            val goods = (collects.binding.vp.adapter as FragmentPagerAdapter).getItem(0).requireView()
            // The goods page loads its items later, so the test waits until it has five.
            waitFor { pass(); list(goods).adapter!!.itemCount == 5 }
        }
        // The entries are lambdas so that the switch to the artist role happens just before the
        // fans tap; the fans row sits in the artist area, which only that role shows.
        for ((entry, title, first) in listOf(Triple({ userRow(mine).ivFollow }, "我的关注", "马克陈"),
                Triple({ chooseRole(mine, "艺术家"); userRow(mine).rlFans }, "我的粉丝", "艺术爱好者1"))) {
            entry().performClick()
            val follows = next(MyFollowsActivity::class.java)
            assertEquals(title, follows.binding.tvTitle.text.toString())
            assertEquals(5, follows.binding.rv.adapter!!.itemCount)
            assertEquals(first, (holderAt(follows.binding.rv, 0) as FollowedArtistAdapter.VM).binding.tvName.text.toString())
        }

        // The following rows are all in the artist area, which is still showing after the switch
        // above.
        userRow(mine).rlProfilo.performClick()
        val profile = next(ArtistProfileActivity::class.java)
        assertEquals("马克陈", (holderAt(profile.binding.rvRoot, 0) as ArtistProfileBinder.VM).binding.tvName.text.toString())
        userRow(mine).rlChanges.performClick()
        assertEquals(listOf("余额变动明细", "应收款明细"), tabs(next(MyChangesActivity::class.java).binding.tlTabLayout))
        userRow(mine).rlSendWorks.performClick()
        val publish = next(PublishWorkActivity::class.java)
        // Back on the publish screen finishes it.
        publish.binding.tvBack.performClick()
        assertTrue(publish.isFinishing)
        userRow(mine).rlSendArticle.performClick()
        val web = next(WebViewActivity::class.java)
        assertEquals("http://web.shop.example/web/app/spage/article/post", shadowOf(web.binding.webView).lastLoadedUrl)

        // the works and articles rows of the artist role open the works screen with their type
        val rv = list(mine)
        // In the artist list, positions 1 and 2 are the works row and the articles row. Each one's
        // more button opens MyWorksActivity with type equal to that position.
        for ((position, title, state) in listOf(Triple(1, "周杰伦", "审核中"), Triple(2, "我的文章", "文章审核中"))) {
            holderAt(rv, position).itemView.findViewById<View>(R.id.tvMore).performClick()
            val works = next(MyWorksActivity::class.java)
            assertEquals(position, works.type)
            assertEquals(title, works.binding.tvTitle.text.toString())
            assertEquals(if (position == 1) View.VISIBLE else View.GONE, works.binding.tvInfo.visibility)
            // The works list has 5 items and the articles list 10.
            assertEquals(if (position == 1) 5 else 10, works.binding.rv.adapter!!.itemCount)
            assertEquals(state, (holderAt(works.binding.rv, 0) as CommunityNewsAdapter.VM).binding.tvState.text.toString())
        }
    }

    /**
     * Opens platform services from the home ad tiles and checks that the page matches the tile's
     * type, including after the activity is recreated.
     */
    @Test
    fun homeAdsOpenPlatformServicesOnTheTabTheirTypeNames() {
        val main = open(MainActivity::class.java)
        val home = list(page(main, 0, HomeFragment::class.java))
        waitFor { items(home).any { it is FeedAdsBean } }
        val ads = (holderAt(home, items(home).indexOfFirst { it is FeedAdsBean }) as FeedAdsBinder.VM).binding.rv
        val sections = listOf(R.id.nsFunction, R.id.nsBusinessShop, R.id.nsUserService, R.id.nsFuli)
        // Tile 0 opens type 1 and tile 1 opens type 2.
        for ((tile, type) in listOf(0 to 1, 1 to 2)) {
            holderAt(ads, tile).itemView.findViewById<View>(R.id.sdvIcon).performClick()
            val platform = next(PlatformActivity::class.java)
            val b = platform.binding
            pass()
            assertEquals(type, b.vp.currentItem)
            assertEquals(listOf("平台功能", "商户服务", "用户服务", "平台福利")[type], b.tlTabLayout.getTabAt(b.tlTabLayout.selectedTabPosition)!!.text)
            val shown = (b.vp.adapter as FragmentPagerAdapter).getItem(type).requireView()
            // Only the section matching the type is visible, and the other three are gone.
            assertEquals(sections.map { if (it == sections[type]) View.VISIBLE else View.GONE }, sections.map { shown.findViewById<View>(it).visibility })
            // A tab tap moves the pager back to page 0.
            b.tlTabLayout.getTabAt(0)!!.view.performClick()
            assertEquals(0, b.vp.currentItem)
        }
        // recreated (as on rotation), the services page still shows its own section
        holderAt(ads, 1).itemView.findViewById<View>(R.id.sdvIcon).performClick()
        // openController keeps the controller so the activity can be recreated.
        val platform = openController(PlatformActivity::class.java, startedIntent(PlatformActivity::class.java))
        platform.recreate()
        pass()
        val vp = platform.get().binding.vp
        // After recreation, the shown fragment is found by FragmentPagerAdapter's tag,
        // android:switcher:<pager id>:<position>, rather than through getItem.
        val shown = platform.get().supportFragmentManager.findFragmentByTag("android:switcher:${vp.id}:2")!!.requireView()
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.nsUserService).visibility)
    }

    /**
     * Checks the explore tab's two pages, the collect toggle and card taps, the tag shown on a
     * rebound card, and the layout manager kept after recreation.
     */
    @Test
    fun exploreShowsTwoTabsACardCollectsAndOpensItsArticleOrProduct() {
        val controller = openController(MainActivity::class.java)
        val main = controller.get()
        val explore = page(main, 2, CommunityFragment::class.java)
        val tabLayout = explore.findViewById<TabLayout>(R.id.tlTabLayout)
        val pager = explore.findViewById<ViewPager>(R.id.vp)
        assertEquals(listOf("手工艺术咨询", "我的关注"), tabs(tabLayout))
        fun card(page: Int, position: Int) =
            (holderAt(list((pager.adapter as FragmentPagerAdapter).getItem(page).requireView()), position) as CommunityNewsAdapter.VM).binding
        fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

        // A platform card hides collect and the content text.
        val platform = card(0, 0)
        assertEquals("平台", platform.tvTag.text.toString())
        assertEquals(View.GONE, platform.ivCollect.visibility)
        assertEquals(View.GONE, platform.tvContent.visibility)

        // An article card on the second page shows its tags and an uncollected icon.
        tabLayout.getTabAt(1)!!.view.performClick()
        pass()
        assertEquals(1, pager.currentItem)
        val article = card(1, 0)
        assertEquals(listOf("艺术家", "文章"), listOf(article.tvTag.text.toString(), article.tvTags.text.toString()))
        assertEquals(View.VISIBLE, article.ivCollect.visibility)
        assertEquals(R.mipmap.un_collect, icon(article.ivCollect))
        article.ivCollect.performClick()
        // The card is looked up again on each check rather than holding the earlier binding.
        waitFor { icon(card(1, 0).ivCollect) == R.mipmap.collected }
        card(1, 0).ivCollect.performClick()
        waitFor { icon(card(1, 0).ivCollect) == R.mipmap.un_collect }

        // Tapping the article card opens the URL of the page's first item.
        card(1, 0).root.performClick()
        val web = next(WebViewActivity::class.java)
        val news = (list((pager.adapter as FragmentPagerAdapter).getItem(1).requireView()).adapter as CommunityNewsAdapter).items
        assertEquals(news[0].url, shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals("商品", card(1, 1).tvTags.text.toString())
        card(1, 1).root.performClick()
        // A product card opens DetailActivity without a productId extra.
        assertFalse(startedIntent(DetailActivity::class.java).hasExtra("productId"))
        // a card that showed a post without tags shows the next post's tag
        val cards = CommunityNewsAdapter(listOf(CommunityNewsBean(), CommunityNewsBean().apply { tag = "平台" }))
        // A single holder is bound twice: first to a post without a tag, then to a tagged post.
        val recycled = cards.createViewHolder(pager, 0) as CommunityNewsAdapter.VM
        cards.bindViewHolder(recycled, 0)
        cards.bindViewHolder(recycled, 1)
        // The second bind must show tvTag again after the first bind left the post without a tag.
        assertEquals(View.VISIBLE, recycled.binding.tvTag.visibility)

        // recreated (as on rotation), the explore pages are the explore tab's own and keep their layouts
        controller.recreate()
        // The tab must be selected again after recreate before the explore views can be found.
        controller.get().binding.viewPager.currentItem = 2
        // Exactly one CommunityFragment may exist after recreation.
        val community = controller.get().supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
        var first: Fragment? = null
        waitFor {
            pass()
            // The inner pager and its pages appear only after some looper passes, so the loop
            // finds them again on each check.
            val tabs = community.view?.findViewById<ViewPager>(R.id.vp)?.apply { currentItem = 0 }
            // The pages are children of CommunityFragment, so they are looked up in its
            // childFragmentManager under the pager's switcher tag.
            first = community.childFragmentManager.findFragmentByTag("android:switcher:${tabs?.id}:0")
            first?.view?.let { list(it).layoutManager } != null
        }
        // The restored first page keeps its staggered grid layout.
        assertTrue(list(first!!.requireView()).layoutManager is StaggeredGridLayoutManager)
    }
}
