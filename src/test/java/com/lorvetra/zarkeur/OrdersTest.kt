/*
 * Drives the order, logistics, address and comment screens under Robolectric by clicking views. It
 * then checks texts, colours, visibility, toasts, dialogs and the activities that were started.
 * Navigation is followed by taking the next started intent from the application's shadow, checking
 * its class and opening it with open from ScreenTest. Rows and pages appear only after main-looper
 * work, so helpers advance the looper with pass and wait with holderAt until a holder is bound.
 * Several tests share the path mine → ordersRow → orderManager, which depends on Mine being bottom
 * tab and pager page 3 and on the orders row sitting at list position 1.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.activity.AddAddressActivity
import com.lorvetra.zarkeur.activity.AddressManagerActivity
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.ExpressActivity
import com.lorvetra.zarkeur.activity.MyCommentsActivity
import com.lorvetra.zarkeur.activity.OrderDetailActivity
import com.lorvetra.zarkeur.activity.OrderInfoActivity
import com.lorvetra.zarkeur.activity.OrderManagerActivity
import com.lorvetra.zarkeur.activity.PublishCommentActivity
import com.lorvetra.zarkeur.activity.SettingActivity
import com.lorvetra.zarkeur.adapter.CommentAdapter
import com.lorvetra.zarkeur.adapter.ExpressAdapter
import com.lorvetra.zarkeur.adapter.ReceivedAddressAdapter
import com.lorvetra.zarkeur.binder.MineOrderBinder
import com.lorvetra.zarkeur.binder.OrderManagerBinder
import com.lorvetra.zarkeur.dialog.DetailFeatureDialog
import com.lorvetra.zarkeur.dialog.PayDialog
import com.lorvetra.zarkeur.dialog.SelectAddressDialog
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.widget.TimelineView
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

@RunWith(RobolectricTestRunner::class)
class OrdersTest : ScreenTest() {
    /**
     * The application's shadow records every activity started from any screen, in order.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Takes the oldest started intent not yet read, which removes it from the shadow's queue. It
     * fails if no activity was started or if one of another class was.
     */
    private fun startedIntent(type: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** The screen started last (checked to be [type]), opened from that intent. */
    private fun <T : Activity> next(type: Class<T>): T = open(type, startedIntent(type))

    /**
     * Runs the main-looper tasks due within ms milliseconds, 20 by default, so that posted layout
     * and adapter work takes effect.
     */
    private fun pass(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Scrolls first, because findViewHolderForAdapterPosition returns null until the row at that
     * position is laid out and bound.
     */
    private fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        // The check given to waitFor advances the looper by 20 ms and then looks for the bound
        // holder again.
        waitFor { pass(); holder = rv.findViewHolderForAdapterPosition(position); holder != null }
        return holder!!
    }

    private fun TextView.str() = text.toString()

    /** The TextViews under [root], in layout order. */
    private fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Mine page of a fresh main screen. */
    private fun mine(): View {
        // Clicking tab 3 shows the Mine page. The fragment's view is waited for because it does
        // not exist until the pager has created the page.
        val main = open(MainActivity::class.java)
        main.binding.bottomTab.getChildAt(3).performClick()
        val mine = (main.binding.viewPager.adapter as FragmentPagerAdapter).getItem(3) as MineFragment
        waitFor { pass(); mine.view != null }
        return mine.requireView()
    }

    /** The Mine page's orders row. */
    private fun ordersRow() = (holderAt(mine().findViewById(R.id.rv), 1) as MineOrderBinder.MineOrderVM).binding

    /** The order manager opened by the orders row's "已发货" tile, and the order rows of the tab it shows. */
    private fun orderManager(): Pair<OrderManagerActivity, RecyclerView> {
        // The "已发货" tile starts OrderManagerActivity. pass lets the pager create its current page,
        // so requireView does not throw.
        ordersRow().ivUnReceive.performClick()
        val manager = next(OrderManagerActivity::class.java)
        pass()
        val page = (manager.binding.vp.adapter as FragmentPagerAdapter).getItem(manager.binding.vp.currentItem)
        return manager to page.requireView().findViewById(R.id.rvOrder)
    }

    /**
     * Casts the holder to OrderManagerBinder.VM to reach its binding, so a row bound by another
     * binder throws ClassCastException.
     */
    private fun order(rv: RecyclerView, i: Int) = (holderAt(rv, i) as OrderManagerBinder.VM).binding

    @Test
    fun buyOnADetailOpensTheOrderWithItsItemVariantCountAndPricesAndSubmitShowsThePaySheetWithTheTotal() {
        // productId "101" is passed as the extra that the detail screen reads.
        val detail = open(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("productId", "101"))
        val rv = detail.binding.rv
        waitFor { (rv.adapter as MultiTypeAdapter).items.isNotEmpty() }
        holderAt(rv, 1)
        holderAt(rv, 5)
        // Row 3's clSelection opens DetailFeatureDialog. Row 1 of the dialog's list picks a
        // variant, ivIncrease raises the count from 1 to 2, and tvBuy starts the order screen.
        holderAt(rv, 3).itemView.findViewById<View>(R.id.clSelection).performClick()
        val sheet = ShadowDialog.getLatestDialog() as DetailFeatureDialog
        val root = sheet.window!!.decorView
        holderAt(root.findViewById(R.id.rv), 1).itemView.performClick()
        root.findViewById<View>(R.id.ivIncrease).performClick()
        root.findViewById<View>(R.id.tvBuy).performClick()
        // Waits 500 ms so the order screen has been started before it is read from the shadow.
        pass(500)

        val order = next(OrderDetailActivity::class.java).binding
        assertEquals("陶然·青釉手链", order.tvGoodsName.str())
        assertEquals("陶然小铺", order.tvShopName.str())
        assertEquals(setOf("颜色: 青色", "尺寸: M"), texts(order.llGoodsFeature).map { it.str() }.toSet())
        // A unit price of 98 and a count of 2 give 98 × 2 = 196 in tvOrderPrice. With 0 points the
        // discount is 0.00.
        assertEquals("¥98", order.tvPrice.str())
        assertEquals("共2件", order.tvGoodsCount.str())
        assertEquals("合计¥196", order.tvOrderPrice.str())
        assertEquals("0" to "减¥0.00", order.tvScore.str() to order.tvScoreOffPrice.str())
        // the final price takes the points discount off the total
        assertEquals("¥196.00", order.tvFinalPrice.str())

        // Runs once per payment row. Each tvSubmit click shows a new PayDialog, and choosing a row
        // shows that row's toast and closes the dialog.
        for ((row, toast) in listOf(R.id.llAliPay to "跳往支付宝支付", R.id.llWechatPay to "跳往微信支付")) {
            order.tvSubmit.performClick()
            val pay = ShadowDialog.getLatestDialog() as PayDialog
            assertTrue(pay.isShowing)
            // The pay sheet shows the full-width ￥ sign, while the order screen uses ¥.
            assertEquals("￥196", pay.findViewById<TextView>(R.id.tvPrice).str())
            pay.findViewById<View>(row).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(pay.isShowing)
        }
        // opened with no order it shows no order rather than failing
        assertEquals("共1件", open(OrderDetailActivity::class.java).binding.tvGoodsCount.str())
    }

    @Test
    fun managerOpensAtTheRowsTabAndEachOrdersButtonsActAsItsStateSays() {
        val (manager, rv) = orderManager()
        val tabs = manager.binding.tlTabLayout
        assertEquals(listOf("全部", "待支付", "待发货", "已发货", "已完成"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        // The clicked tile was "已发货", the tab at index 3, so both the pager and the tab row start
        // there.
        assertEquals(3 to 3, manager.binding.vp.currentItem to tabs.selectedTabPosition)
        // Tabs and pager stay in step both ways: selecting tab 1 moves the pager, and setting page
        // 4 selects tab 4.
        tabs.getTabAt(1)!!.select()
        assertEquals(1, manager.binding.vp.currentItem)
        manager.binding.vp.currentItem = 4
        assertEquals(4, tabs.selectedTabPosition)

        fun buttons(i: Int) = order(rv, i).run {
            listOf(tvLeft, tvMiddle, tvRight).filter { it.visibility == View.VISIBLE }.map { it.str() }
        }
        // Row i's state text decides which of its three buttons are visible. For example, the
        // unpaid row at index 3 shows all three and the closed row shows one.
        assertEquals(5, rv.adapter!!.itemCount)
        assertEquals(listOf("已发货", "已成交", "待发货", "待支付", "交易关闭"), (0 until 5).map { order(rv, it).tvOrderState.str() })
        assertEquals(listOf(listOf("查看物流", "确认收货"), listOf("评价"), listOf("修改地址"),
            listOf("取消订单", "修改地址", "去支付"), listOf("加入购物车")), (0 until 5).map { buttons(it) })
        // Only the unpaid row's right button, "去支付", is #E62100. The completed row's "评价" is
        // black.
        assertEquals(Color.parseColor("#E62100"), order(rv, 3).tvRight.currentTextColor)
        assertEquals(Color.BLACK, order(rv, 1).tvRight.currentTextColor)

        // Only the class of the started intent is checked here, so ExpressActivity is not opened.
        order(rv, 0).tvMiddle.performClick()
        startedIntent(ExpressActivity::class.java)
        // The completed row's "评价" opens PublishCommentActivity, with all three rating bars shown.
        order(rv, 1).tvRight.performClick()
        val comment = next(PublishCommentActivity::class.java).binding
        assertEquals("发表评价", comment.tvTitle.str())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(comment.rbDescription, comment.rbExpress, comment.rbService).map { it.visibility })
        // the unsent, unpaid and closed orders' buttons open nothing
        listOf(order(rv, 0).tvRight, order(rv, 2).tvRight, order(rv, 3).tvLeft, order(rv, 3).tvMiddle,
            order(rv, 3).tvRight, order(rv, 4).tvRight).forEach { it.performClick() }
        // Null means none of the six clicks started a screen, and that every earlier intent was
        // already read.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anOrderRowOpensItsInfoWhoseCopyPutsTheNumberOnTheClipboard() {
        val (_, rv) = orderManager()
        // Tapping the whole row of the "待发货" order opens its info screen.
        order(rv, 2).root.performClick()
        val info = next(OrderInfoActivity::class.java).binding
        val number = info.tvOrderId.str()
        assertEquals("20230601120003", number)
        info.tvCopy.performClick()
        assertEquals("已将订单编号复制到剪贴板", ShadowToast.getTextOfLatestToast())
        // The clipboard's first item must hold exactly the shown order number.
        assertEquals(number, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Reads a private Drawable field of TimelineView by reflection. A null field gives null,
     * otherwise its ColorDrawable colour, and renaming the field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private fun line(view: TimelineView, name: String): Int? =
        (TimelineView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as ColorDrawable?)?.color

    @Test
    fun expressShowsTheTimelineWithTheLatestEntryMarkedAndNoLineBeyondEitherEnd() {
        val (_, orders) = orderManager()
        order(orders, 0).tvMiddle.performClick()
        val rv = next(ExpressActivity::class.java).binding.rvExpressInfos
        // Seven entries are bound one by one, because holderAt scrolls each row into view first.
        assertEquals(7, rv.adapter!!.itemCount)
        val rows = (0 until 7).map { (holderAt(rv, it) as ExpressAdapter.VM).binding }
        assertEquals(listOf("已揽件", "下午 14:05", "北京市快件已到达北京"), rows[0].run { listOf(tvState, tvTime, tvExpressInfo).map { it.str() } })
        val red = Color.parseColor("#E62100")
        val grey = Color.parseColor("#999999")
        val line = Color.parseColor("#DCD9D9")
        // Only the first, latest entry has the #E62100 marker and state text. The other six are
        // #999999.
        assertEquals(listOf(red) + List(6) { grey }, rows.map { it.timeMarker.markerColor })
        assertEquals(listOf(red) + List(6) { grey }, rows.map { it.tvState.currentTextColor })
        // The first row draws no start line and the last row no end line, so the timeline has no
        // line beyond either end.
        assertEquals(listOf(null) + List(6) { line }, rows.map { line(it.timeMarker, "mStartLine") })
        assertEquals(List(6) { line } + listOf(null), rows.map { line(it.timeMarker, "mEndLine") })
    }

    @Test
    fun addressesFromSettingsAddAtTheTopAndEditInPlaceWithTheRegionPickedInThreeLevels() {
        // Settings is reached from the Mine page's ivSetting, and the address list from its
        // received-address row.
        mine().findViewById<View>(R.id.ivSetting).performClick()
        next(SettingActivity::class.java).binding.rlReceivedAddress.performClick()
        val manager = next(AddressManagerActivity::class.java)
        val rv = manager.binding.rv
        fun row(i: Int) = (holderAt(rv, i) as ReceivedAddressAdapter.VM).binding
        fun isDefault(i: Int) = row(i).tvDefault.visibility == View.VISIBLE
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(listOf(true, false), (0 until 2).map { isDefault(it) })
        assertEquals("张三", row(0).tvName.str())

        // add: request code 1, no params
        manager.binding.tvAddRight.performClick()
        // Started for a result, so the request code is read from the manager's own shadow, not
        // from the application's.
        val addRequest = shadowOf(manager).nextStartedActivityForResult
        assertEquals(AddressManagerActivity.ADD_ADDRESS_CODE, addRequest.requestCode)
        val add = open(AddAddressActivity::class.java, addRequest.intent)
        assertEquals("新增收货地址", add.binding.tvTitle.str())
        add.binding.etContactName.setText("李四")
        add.binding.etContactPhone.setText("13900000000")
        add.binding.etContactAddress.setText("文化路8号")
        add.binding.ivDefault.performClick()

        add.binding.tvContactAddress.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SelectAddressDialog
        // pass lets the picker build its children before they are read.
        val picker = dialog.findViewById<ViewGroup>(R.id.apvAddress)
        pass()
        val sure = texts(picker).single { it.str() == "确定" }
        // Child 1 is the row of level tabs and child 2 the option list. The test relies on this
        // child order.
        val levels = picker.getChildAt(1) as ViewGroup
        val list = picker.getChildAt(2) as RecyclerView
        fun shown() = (0 until list.adapter!!.itemCount).map { (holderAt(list, it).itemView as TextView).str() }
        // The name must be among the shown options, since its index in shown() chooses the row
        // that is clicked.
        fun pick(name: String) { holderAt(list, shown().indexOf(name)).itemView.performClick(); pass() }
        fun tabs() = texts(levels).map { it.str() }
        assertEquals(listOf("北京市", "浙江省", "广东省", "四川省"), shown())
        // Confirming before all three levels are chosen shows a toast and leaves the dialog open.
        sure.performClick()
        assertEquals("地址还没有选完整哦", ShadowToast.getTextOfLatestToast())
        pick("浙江省")
        assertEquals(listOf("杭州市", "宁波市"), shown())
        pick("杭州市")
        assertEquals(listOf("上城区", "拱墅区", "西湖区"), shown())
        // going back a level and picking another province clears the city and district
        levels.getChildAt(0).performClick()
        pick("广东省")
        assertEquals(listOf("广东省", "城市", "区县"), tabs())
        assertEquals(listOf("广州市", "深圳市"), shown())
        // Tapping the district tab before a city is chosen keeps the city options in the list.
        levels.getChildAt(2).performClick()
        assertEquals(listOf("广州市", "深圳市"), shown())
        pick("深圳市")
        pick("南山区")
        assertEquals(listOf("广东省", "深圳市", "南山区"), tabs())
        // Confirm closes the dialog and writes the three names joined by single spaces.
        sure.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("广东省 深圳市 南山区", add.binding.tvContactAddress.str())

        add.binding.tvSubmit.performClick()
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast())
        // The add screen finishes only after a delay, so 500 ms are run before checking
        // isFinishing.
        pass(500)
        assertTrue(add.isFinishing)
        // The add screen's result code and intent are handed to the manager by hand through its
        // shadow, which lets the list react to the result.
        shadowOf(manager).receiveResult(addRequest.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertEquals(3, rv.adapter!!.itemCount)
        // The new address is inserted at the top. Its address text is the region followed directly
        // by the street, "广东省 深圳市 南山区" + "文化路8号", with no separator.
        assertEquals(listOf("李四", "13900000000", "广东省 深圳市 南山区文化路8号"), row(0).run { listOf(tvName, tvPhone, tvAddress).map { it.str() } })
        assertEquals(listOf(true, true, false), (0 until 3).map { isDefault(it) })

        // edit the first seeded address (now second): request code 2 with the address as params
        row(1).tvEdit.performClick()
        val editRequest = shadowOf(manager).nextStartedActivityForResult
        assertEquals(AddressManagerActivity.EDIT_ADDRESS_CODE, editRequest.requestCode)
        val edit = open(AddAddressActivity::class.java, editRequest.intent)
        assertEquals("编辑地址", edit.binding.tvTitle.str())
        // The edit screen opens filled from the address in the intent, with the region text and
        // the street in separate fields.
        assertEquals(listOf("张三", "13800000000", "某某市某某区", "示例街道1号楼101"),
            edit.binding.run { listOf(etContactName, etContactPhone, tvContactAddress, etContactAddress).map { it.text.toString() } })
        edit.binding.etContactName.setText("王五")
        edit.binding.ivDefault.performClick()
        edit.binding.tvSubmit.performClick()
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast())
        shadowOf(manager).receiveResult(editRequest.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals(3, rv.adapter!!.itemCount)
        // The order is unchanged by the edit. Both seeded addresses are named 张三, so after
        // renaming the first one the list reads 李四, 王五, 张三.
        assertEquals(listOf("李四", "王五", "张三"), (0 until 3).map { row(it).tvName.str() })
        assertEquals("某某市某某区示例街道1号楼101", row(1).tvAddress.str())
        // That edited address was the default, and its ivDefault tap is expected to leave it
        // non-default.
        assertEquals(listOf(true, false, false), (0 until 3).map { isDefault(it) })
        // a row's default action makes it the one default
        row(2).tvDefaultAction.performClick()
        pass()
        assertEquals(listOf(false, false, true), (0 until 3).map { isDefault(it) })
        // a second tap on a delete still running removes nothing more
        row(0).tvDelete.let { it.performClick(); it.performClick() }
        pass()
        // Only 李四 at row 0 is removed, so two rows remain.
        assertEquals(listOf("王五", "张三"), (0 until 2).map { row(it).tvName.str() })
    }

    @Test
    fun toCommentTileOpensTheCommentsListWithRatingsTextAndImages() {
        // The orders row's ivUnComment tile opens MyCommentsActivity.
        ordersRow().ivUnComment.performClick()
        val screen = next(MyCommentsActivity::class.java).binding
        val rv = screen.rvOrders
        assertEquals(3, rv.adapter!!.itemCount)
        val rows = (0 until 3).map { (holderAt(rv, it) as CommentAdapter.VM).binding }
        assertEquals(listOf(5f, 4f, 3f), rows.map { it.rbDescription.rating })
        assertEquals("20230601120001", rows[0].tvOrderId.str())
        assertEquals(listOf("¥120.00", "x1"), rows[0].run { listOf(tvGoodsPrice, tvGoodsCount).map { it.str() } })
        // The third comment's image list has no adapter at all, so its count is null rather than
        // 0.
        assertEquals(listOf(3, 3, null), rows.map { it.rvImages.adapter?.itemCount })
        // a holder that showed an expanded comment is collapsed again for the next, and a comment
        // without a score shows no stars
        val adapter = rv.adapter as CommentAdapter
        val holder = holderAt(rv, 0) as CommentAdapter.VM
        adapter.items[0].isExpand = true
        // bindViewHolder is called directly on the same holder, so the second bind shows what is
        // reset when a holder is reused.
        adapter.bindViewHolder(holder, 0)
        assertEquals(Int.MAX_VALUE, holder.binding.tvCommentContent.maxLines)
        adapter.items[1].commentScore = null
        adapter.bindViewHolder(holder, 1)
        // After an expanded item with Int.MAX_VALUE lines, a collapsed item brings maxLines back
        // to 2. The null score gives a rating of 0.
        assertEquals(2, holder.binding.tvCommentContent.maxLines)
        assertEquals(0f, holder.binding.rbDescription.rating)
        // The back arrow finishes the comments screen's own activity.
        screen.ivBack.performClick()
        assertTrue((screen.root.context as Activity).isFinishing)
    }
}
