/*
 * Drives the seller side of the app through its real screens under Robolectric: registering a
 * business user, filling and editing a shop, opening goods management, and publishing goods with
 * images, category, parameters and a spec table. The helpers chain the screens. `next` and
 * `forResult` open whatever activity the previous screen just started and pass its result back.
 * `takePhoto` answers the camera intent by writing bytes to the path the photo sheet chose.
 * `field` and `standIn` read private state of screens and of `Backend` by reflection. Uploads and
 * saves finish later on the main looper, so checks poll with `pass` inside `waitFor`. Each test
 * ends by comparing what `Backend` holds, or what its URLs return, with what was typed or
 * photographed.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.JsonObject
import com.lorvetra.zarkeur.activity.AddGoodsFeatureActivity
import com.lorvetra.zarkeur.activity.AddGoodsParamsActivity
import com.lorvetra.zarkeur.activity.AuthPhotoActivity
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.GoodsManagerActivity
import com.lorvetra.zarkeur.activity.LoginActivity
import com.lorvetra.zarkeur.activity.LoginPhoneActivity
import com.lorvetra.zarkeur.activity.OpenAptitudeActivity
import com.lorvetra.zarkeur.activity.OpenShopActivity
import com.lorvetra.zarkeur.activity.PersonalOpenShopActivity
import com.lorvetra.zarkeur.activity.PublishGoodsActivity
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.activity.SettingActivity
import com.lorvetra.zarkeur.adapter.PublishColorAdapter
import com.lorvetra.zarkeur.adapter.PublishPriceAdapter
import com.lorvetra.zarkeur.adapter.PublishSizeAdapter
import com.lorvetra.zarkeur.binder.MineUserInfoBinder
import com.lorvetra.zarkeur.dialog.CommonBottomDialog
import com.lorvetra.zarkeur.dialog.CommonListDialog
import com.lorvetra.zarkeur.dialog.LicenseSampleDialog
import com.lorvetra.zarkeur.dialog.PrivacyDialog
import com.lorvetra.zarkeur.dialog.PublishEditStockDialog
import com.lorvetra.zarkeur.dialog.SelectAddressDialog
import com.lorvetra.zarkeur.dialog.SelectCategoryDialog
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.fragment.CategoryFragment
import com.lorvetra.zarkeur.fragment.GoodsFragment
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.model.DetailDescription
import com.lorvetra.zarkeur.model.DetailFeature
import com.lorvetra.zarkeur.model.DetailImage
import com.lorvetra.zarkeur.model.DetailShop
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.LocalImageInfo
import com.lorvetra.zarkeur.model.PublishFeatureBean
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SellerTest : ScreenTest() {
    /**
     * Defaults to a local port when the system property is absent; `assertStored` requires every
     * stored link to begin with this value plus "files/", so it must match the address the
     * uploaded files are served from.
     */
    private val standInUrl = System.getProperty("zarkeur.baseUrl", "http://127.0.0.1:18080/")

    @Before
    override fun setUp() {
        super.setUp()
        // Runs after the base setup, so each test starts with this cleared before any photo sheet
        // picks a file path.
        clearFileProviderRoots()
    }

    /**
     * Takes the intent `from` last started with `startActivity`, checks its target class, and
     * opens that class with the very same intent so extras such as "params" reach it; if nothing
     * was started the class name compares as null and the assertion fails.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    /** Opens the screen [from] started for a result, lets [act] work it, and hands its result back to [from]. */
    private fun <T : Activity> forResult(from: Activity, type: Class<T>, act: (T) -> Unit) {
        // Robolectric pairs a result with its request by the starting intent, so `started.intent`
        // is handed back in `receiveResult`; the screen must already be finishing, which proves it
        // closed itself rather than being left open.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component?.className)
        val screen = open(type, started.intent)
        act(screen)
        assertTrue(screen.isFinishing)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Advances the main looper clock by `ms` (20 by default) and runs whatever falls due; longer
     * waits such as `pass(500)` give a cancelled action time to show it sent nothing.
     */
    private fun pass(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * A missing key reads as "" rather than null, so callers can compare and pass the result
     * directly.
     */
    private fun mmkv(key: String): String = MMKV.defaultMMKV().decodeString(key) ?: ""

    /** A private field of a screen, read only to wait for an upload the screen shows no sign of. */
    private fun field(screen: Any, name: String): Any? =
        screen.javaClass.getDeclaredField(name).run { isAccessible = true; get(screen) }

    /**
     * Reads a private field of the `Backend` object by reflection; the cast is unchecked, so a
     * wrong `T` fails only where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(name: String): T = Backend::class.java.getDeclaredField(name).run { isAccessible = true; get(Backend) } as T

    /**
     * Scrolls first because only laid-out rows have holders; `findViewHolderForAdapterPosition`
     * returns null until a layout pass binds the row, hence the polling.
     */
    private fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        waitFor { pass(); holder = rv.findViewHolderForAdapterPosition(position); holder != null }
        return holder!!
    }

    /**
     * Binds every row in adapter order, one scroll per row, so lists longer than the screen still
     * yield all holders.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { holderAt(rv, it) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search for the first visible `TextView` whose whole text equals `text`; hidden
     * views are skipped so a matching label on an unselected level or page is not chosen.
     */
    private fun shown(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text] in the latest dialog (a list row's own click, or its row's). */
    private fun tap(text: String) {
        var view: View? = null
        waitFor { pass(); view = shown(ShadowDialog.getLatestDialog().window!!.decorView, text); view != null }
        // Climbs the parents until one has a click listener, so tapping a list row's label reaches
        // the row's own handler.
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
        pass()
    }

    /**
     * Clicks at once without waiting, so it is used only where the latest dialog is already
     * showing.
     */
    private fun sheetButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Counts photos taken in this test, so each photo's last byte differs and one photo cannot
     * pass another's byte comparison.
     */
    private var shots = 0

    /** Takes a photo through the photo sheet [host] has just opened; returns the photo's bytes. */
    private fun takePhoto(host: Activity): ByteArray {
        // The photo sheet must be the latest dialog; its camera button is what makes the host
        // start the capture intent checked below.
        val sheet = ShadowDialog.getLatestDialog() as SelectPhotoDialog
        sheet.findViewById<View>(R.id.tvCamera).performClick()
        val capture = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = byteArrayOf(-1, -40, -1, -32, (++shots).toByte())
        // The bytes are written to the path the sheet chose before the result arrives, because the
        // capture result carries no data (null) and the host can only find the photo through that
        // path.
        File(sheet.imgPath).writeBytes(photo)
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null)
        return photo
    }

    private fun assertStored(photo: ByteArray, link: String?) {
        // Fails on a null link via `!!`; the download through `URL.readBytes` must return exactly
        // the bytes written, proving the upload stored the right file.
        assertTrue(link!!.startsWith(standInUrl + "files/"))
        assertArrayEquals(photo, URL(link).readBytes())
    }

    private fun requestCode(screen: LoginPhoneActivity, phone: String): String {
        // On this screen `tvForgetPassword` is the control that asks for a code; the toast is
        // awaited so the code exists before it is read.
        screen.binding.tvForgetPassword.performClick()
        waitForToast("获取验证码成功")
        // the app shows only "获取验证码成功", so the code is read at the stand-in
        return standIn<Map<String, String>>("codes").getValue(phone)
    }

    /** Registers [phone] as a business user from the role screen; returns the aptitude screen that follows. */
    private fun registerBusiness(phone: String): OpenAptitudeActivity {
        // Chooses the business role, then registers on the phone screen with the code typed into
        // `etPassword` and `ivCheck` tapped before `tvLogin`; the register screen must then start
        // `OpenAptitudeActivity`.
        val roles = open(RegisterRoleSelectionActivity::class.java)
        roles.binding.tvBusiness.performClick()
        val register = next(roles, LoginPhoneActivity::class.java)
        register.binding.etAccount.setText(phone)
        register.binding.etPassword.setText(requestCode(register, phone))
        register.binding.ivCheck.performClick()
        register.binding.tvLogin.performClick()
        waitForToast("注册成功，请登录")
        return next(register, OpenAptitudeActivity::class.java)
    }

    /** Logs [phone] in with an SMS code from the login screen; returns the main screen. */
    private fun logIn(phone: String): MainActivity {
        // Same code flow as registration but starting from the login screen's phone option;
        // success is the "登录成功" toast followed by `MainActivity` being started.
        val login = open(LoginActivity::class.java)
        login.binding.tvPhoneLogin.performClick()
        val sms = next(login, LoginPhoneActivity::class.java)
        sms.binding.etAccount.setText(phone)
        sms.binding.etPassword.setText(requestCode(sms, phone))
        sms.binding.ivCheck.performClick()
        sms.binding.tvLogin.performClick()
        waitForToast("登录成功")
        return next(sms, MainActivity::class.java)
    }

    /** The Mine tab of [main], switched to the business role through its role menu. */
    private fun businessMine(main: MainActivity): MineFragment {
        // The fourth tab (index 3) shows `MineFragment`; the wait lasts until the fragment is
        // attached and has a view, since the tab switch completes on the looper.
        main.binding.bottomTab.getChildAt(3).performClick()
        var mine: MineFragment? = null
        waitFor { pass(); mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull(); mine?.view != null }
        mine!!.requireView().findViewById<View>(R.id.tvSwitchRole).performClick()
        // The role menu is the latest popup window; its `ListView` is found by search because it
        // sits inside the popup's content view.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { listIn(it)!! }
        // The business entry is located by its `itemId` rather than a fixed position, so the
        // menu's order does not matter.
        val business = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.business }
        menu.performItemClick(null, business, menu.adapter.getItemId(business))
        return mine!!
    }

    /**
     * Depth-first search returning the first `ListView` at or below `v`, or null if there is none.
     */
    private fun listIn(v: View): ListView? =
        v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun userRow(mine: MineFragment) =
        holderAt(mine.requireView().findViewById(R.id.rv), 0) as MineUserInfoBinder.MineUserInfoVM

    private fun publishScreen(): PublishGoodsActivity {
        // This account is never registered by these tests, so `Backend` must already know it and
        // its shop.
        val main = logIn("13800000002")
        val row = userRow(businessMine(main))
        // This label shows only after the business role switch took effect, so the assertion
        // guards that step before the click.
        assertEquals("发布商品", row.binding.tvCollect.text.toString())
        row.binding.ivCollect.performClick()
        return next(main, PublishGoodsActivity::class.java)
    }

    /** Picks province, city and district in the region sheet just opened, then confirms. */
    private fun pickRegion(vararg names: String) {
        // Pressing confirm with nothing chosen must give the "incomplete" toast and keep the sheet
        // open; then each name is tapped in order, and `tap` waits for each to show because every
        // level loads after the previous pick.
        assertTrue(ShadowDialog.getLatestDialog() is SelectAddressDialog)
        tap("确定")
        assertEquals("地址还没有选完整哦", lastToast())
        names.forEach { tap(it) }
        tap("确定")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Fills the whole shop form through its controls; returns the logo and the three auth photos taken. */
    private fun fillShop(shop: PersonalOpenShopActivity, name: String, region: List<String>, address: String): List<ByteArray> {
        val b = shop.binding
        b.sdvAddShopLogo.performClick()
        val logo = takePhoto(shop)
        // The logo upload has finished once the private `shopLogoUrl` is no longer ""; the form
        // shows no other sign of it.
        waitFor { field(shop, "shopLogoUrl") != "" }
        b.etNickName.setText(name)
        b.etAccount.setText("13912340002")
        b.etAliPayAccount.setText("pay@shop.test")
        b.tvDistinctValue.performClick()
        pickRegion(*region.toTypedArray())
        // The region text joins province, city and district with single spaces, e.g. "浙江省 杭州市
        // 西湖区".
        assertEquals(region.joinToString(" "), b.tvDistinctValue.text.toString())
        b.tvAddressValue.setText(address)
        val auth = mutableListOf<ByteArray>()
        b.tvAuthValue.performClick()
        forResult(shop, AuthPhotoActivity::class.java) { screen ->
            screen.binding.tvSubmit.performClick()
            // Submitting with no photos must only toast and keep the screen open.
            assertEquals("请上传全部照片", lastToast())
            // a cancelled camera leaves the slot empty
            screen.binding.sdvFront.performClick()
            (ShadowDialog.getLatestDialog() as SelectPhotoDialog).findViewById<View>(R.id.tvCamera).performClick()
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            // `waitFor` is expected to time out after 2 s: `runCatching` turns the timeout into a
            // failure result, so success here would mean a cancelled capture still filled the
            // front slot.
            assertFalse(runCatching { waitFor(2_000) { pass(); field(screen, "idFrontUrl") != "" } }.isSuccess)
            // each photo keeps its slot although the next slot is tapped before its upload returns
            for (slot in listOf(screen.binding.sdvFront, screen.binding.sdvBack, screen.binding.sdvLicense)) {
                slot.performClick()
                auth.add(takePhoto(screen))
            }
            // Submit only after all three private URLs are set, so the returned result names every
            // uploaded photo.
            waitFor { listOf("idFrontUrl", "idBackUrl", "licenseUrl").none { field(screen, it) == "" } }
            screen.binding.tvSubmit.performClick()
        }
        // The form learns the photos arrived only through the result that `forResult` delivered.
        assertEquals("已上传", b.tvAuthValue.text.toString())
        // Order is logo, ID front, ID back, licence, matching the keys that `assertShop` pairs
        // them with.
        return listOf(logo) + auth
    }

    /**
     * Fails unless exactly one stored shop has this `shopId`, so a duplicate saved on edit would
     * be caught here.
     */
    private fun shopWithId(id: String) = standIn<List<JsonObject>>("shops").single { it["shopId"].asString == id }

    private fun assertShop(shop: JsonObject, name: String, area: String, address: String, photos: List<ByteArray>) {
        assertEquals(listOf(name, area, address), listOf("nickName", "areaName", "address").map { shop[it].asString })
        // `zip` pairs the four photos with the four image keys in order and stops at the shorter
        // list.
        photos.zip(listOf("shopLogo", "idCardFront", "idCardBack", "businessLicense")).forEach { (photo, key) -> assertStored(photo, shop[key].asString) }
    }

    @Test
    fun aptitudeListsEachTabsDocumentsAndItsQuestionMarkOpensTheSubjectScreenWithTheSampleLicence() {
        val aptitude = registerBusiness("13912340001")
        val b = aptitude.binding
        val res = aptitude.resources
        fun documents() = (0 until b.llAptitude.childCount).map { b.llAptitude.getChildAt(it) }
            .map { text(it, R.id.tvTitleItem) to text(it, R.id.tvContentItem) }
        // Titles are shared by both tabs; only the contents switch between the personal array (the
        // default) and the enterprise array after `tvCompany`.
        val titles = res.getStringArray(R.array.ready_document).toList()
        assertEquals(titles.zip(res.getStringArray(R.array.personal_document)), documents())
        b.tvCompany.performClick()
        assertEquals(titles.zip(res.getStringArray(R.array.enterprise_document)), documents())

        b.ivQuestion.performClick()
        val subject = next(aptitude, OpenShopActivity::class.java)
        val cards = subject.binding.llAptitude
        fun card(i: Int) = cards.getChildAt(i).let { c ->
            text(c, R.id.tvTitle) to c.findViewById<LinearLayout>(R.id.llContent).run { (0 until childCount).map { (getChildAt(it) as TextView).text.toString() } }
        }
        // The subject screen opens with two cards: licence and subject aptitude; the personal tab
        // leaves a single card with a different title.
        assertEquals(2, cards.childCount)
        assertEquals("营业执照" to res.getStringArray(R.array.personal_license).toList(), card(0))
        assertEquals("主体资质" to res.getStringArray(R.array.subject_aptitude).toList(), card(1))
        cards.getChildAt(0).findViewById<View>(R.id.tvSeeInstance).performClick()
        val sample = ShadowDialog.getLatestDialog() as LicenseSampleDialog
        assertTrue(sample.isShowing)
        sample.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(sample.isShowing)
        subject.binding.tvPersonal.performClick()
        assertEquals(1, cards.childCount)
        assertEquals("营业资质" to res.getStringArray(R.array.subject_aptitude).toList(), card(0))

        // the shop form gets the registered user
        b.tvOpenShop.performClick()
        // Reading `nextStartedActivity` consumes the started intent, so this test does not open
        // the shop form; it only checks the JSON "params" passed to it.
        val params = JSONObject(shadowOf(aptitude).nextStartedActivity.getStringExtra("params")!!)
        assertEquals(JSONObject(aptitude.intent.getStringExtra("params")!!).getString("userId"), params.getString("userId"))
        assertTrue(params.getString("userId").isNotEmpty())
        // The form receives the same `userId` the aptitude screen got, and a `userType` of 1.
        assertEquals(1, params.getInt("userType"))
    }

    @Test
    fun shopIsSavedBehindTheAgreementsThenEditedFromTheSettings() {
        val phone = "13912340002"
        val aptitude = registerBusiness(phone)
        aptitude.binding.tvOpenShop.performClick()
        val shop = next(aptitude, PersonalOpenShopActivity::class.java)
        // An empty form must toast and must not reach the agreement dialog.
        shop.binding.tvSubmit.performClick()
        assertEquals("请完善店铺信息", lastToast())
        assertNull(ShadowDialog.getLatestDialog() as? PrivacyDialog)

        val photos = fillShop(shop, "青瓷小馆", listOf("浙江省", "杭州市", "西湖区"), "龙井路 1 号")
        // Records the shop count before submitting, so a cancelled agreement can be shown to add
        // nothing.
        val seeded = standIn<List<JsonObject>>("shops").size
        shop.binding.tvSubmit.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog)
        sheetButton(R.id.tvCancel)
        // Half a second gives any save the cancel had wrongly started time to land before the
        // count is compared.
        pass(500)
        assertEquals(seeded, standIn<List<JsonObject>>("shops").size)
        shop.binding.tvSubmit.performClick()
        sheetButton(R.id.tvDone)
        waitForToast("店铺信息已保存")
        assertTrue(shop.isFinishing)
        // The saved shop's id is read from MMKV under "shopid_key"; it must identify the new shop
        // and carry the registered user's id.
        val shopId = mmkv("shopid_key")
        val saved = shopWithId(shopId)
        assertEquals(JSONObject(aptitude.intent.getStringExtra("params")!!).getString("userId"), saved["userId"].asString)
        assertShop(saved, "青瓷小馆", "浙江省 杭州市 西湖区", "龙井路 1 号", photos)

        // the same user, logged in as a business, edits the shop from the settings
        val main = logIn(phone)
        businessMine(main).requireView().findViewById<View>(R.id.ivSetting).performClick()
        val settings = next(main, SettingActivity::class.java)
        assertEquals("编辑店铺信息", settings.binding.tvEditInfo.text.toString())
        settings.binding.rlUserInfo.performClick()
        val edit = next(settings, PersonalOpenShopActivity::class.java)
        val newPhotos = fillShop(edit, "青瓷小馆·南山", listOf("广东省", "深圳市", "南山区"), "科技路 9 号")
        edit.binding.tvSubmit.performClick()
        sheetButton(R.id.tvDone)
        waitForToast("店铺信息已保存")
        assertEquals(shopId, mmkv("shopid_key"))
        // Editing keeps the id in MMKV and must update the same shop: the count stays one above
        // the count before the first save, not two.
        assertEquals(seeded + 1, standIn<List<JsonObject>>("shops").size)
        assertShop(shopWithId(shopId), "青瓷小馆·南山", "广东省 深圳市 南山区", "科技路 9 号", newPhotos)
    }

    @Test
    fun goodsManagerFromTheMineRowHasTwoTabsOverTheirTwoPages() {
        val main = logIn("13800000002")
        val row = userRow(businessMine(main))
        assertEquals("商品管理", row.binding.tvRecord.text.toString())
        row.binding.ivRecord.performClick()
        val b = next(main, GoodsManagerActivity::class.java).binding
        val tabs = b.tlTabLayout
        // Tab titles are read in order; the two assertions after this check that selecting a tab
        // moves the pager and moving the pager selects the tab.
        assertEquals(listOf("出售中", "待上架"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, b.vp.adapter!!.count)
        tabs.getTabAt(1)!!.select()
        pass()
        assertEquals(1, b.vp.currentItem)
        b.vp.currentItem = 0
        pass()
        assertEquals(0, tabs.selectedTabPosition)
        for (page in (b.vp.adapter as GoodsManagerActivity.GoodsPagerAdapter).fragments) {
            // Every page lists five goods, and the first shows the price formatted with "¥" and
            // two decimals.
            val list = (page as GoodsFragment).requireView().findViewById<RecyclerView>(R.id.rvOrder)
            assertEquals(5, list.adapter!!.itemCount)
            assertEquals("¥120.00", text(holderAt(list, 0).itemView, R.id.tvGoodsPrice))
        }
        // a page whose view is destroyed and made again lists the same five goods
        val page = (b.vp.adapter as GoodsManagerActivity.GoodsPagerAdapter).fragments[0]
        // Detaching and reattaching with `commitNow` destroys and recreates the page's view, so
        // the list must be rebuilt from what the fragment kept.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(5, page.requireView().findViewById<RecyclerView>(R.id.rvOrder).adapter!!.itemCount)
    }

    @Test
    fun publishedGoodsReachTheStorefrontAndTheirDetailPage() {
        val publish = publishScreen()
        val b = publish.binding
        // Reads the screen's private image list; an entry's `id` stays null until its upload
        // returns.
        fun ids(name: String) = (field(publish, name) as List<*>).map { (it as LocalImageInfo).id }

        // two head images and a detail image, each uploaded as it is taken; the second slot is
        // tapped before the first upload returns
        val slots = (0 until 2).map { holderAt(b.rvGoodsImages, it).itemView.findViewById<View>(R.id.ivAddImg) }
        // Both slot views are taken before any click, then each click is followed at once by a
        // photo, so the second photo is taken while the first upload may still be running.
        val heads = slots.map { it.performClick(); takePhoto(publish) }
        waitFor { ids("goodsImages").take(2).none { it == null } }
        // a drag of the second over the first puts it first
        val drag = (0 until b.rvGoodsImages.itemDecorationCount).map { b.rvGoodsImages.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        (field(drag, "mCallback") as ItemTouchHelper.Callback).onMove(b.rvGoodsImages, holderAt(b.rvGoodsImages, 1), holderAt(b.rvGoodsImages, 0))
        holderAt(b.rvDetailImages, 0).itemView.findViewById<View>(R.id.ivAddImg).performClick()
        val detailPhoto = takePhoto(publish)
        waitFor { ids("detailImages")[0] != null }

        b.tvCategoryValue.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SelectCategoryDialog)
        // Only the first level is chosen before confirming, so the sheet must toast "类目还没有选完整哦";
        // the other two levels are then tapped in turn.
        tap("手工品")
        sheetButton(R.id.tvSure)
        assertEquals("类目还没有选完整哦", lastToast())
        tap("手工配饰")
        tap("手链")
        sheetButton(R.id.tvSure)
        assertEquals("手工品 手工配饰 手链", b.tvCategoryValue.text.toString())

        b.tvParamsValue.performClick()
        forResult(publish, AddGoodsParamsActivity::class.java) { params ->
            val list = params.binding.llParam
            // The parameter rows load after the screen opens, so the test waits for all three
            // before reading their titles.
            waitFor { list.childCount == 3 }
            assertEquals(listOf("材质", "尺寸", "适用人群"), (0 until 3).map { text(list.getChildAt(it), R.id.tvParam) })
            params.binding.tvSubmit.performClick()
            assertEquals("请填写商品参数", lastToast())
            // Only the first and third parameters get values; "尺寸" is left empty and submit still
            // succeeds, so the detail page later lists just two parameter pairs.
            list.getChildAt(0).findViewById<EditText>(R.id.etParam).setText("陶瓷")
            list.getChildAt(2).findViewById<View>(R.id.tvParamValue).performClick()
            assertTrue(ShadowDialog.getLatestDialog() is CommonListDialog)
            tap("女士")
            assertEquals("女士", text(list.getChildAt(2), R.id.tvParamValue))
            params.binding.tvSubmit.performClick()
        }
        // The publish screen learns the parameters are done only through the result delivered by
        // `forResult`.
        assertEquals("已完成", b.tvParamsValue.text.toString())

        var colourLink: String? = null
        b.tvFeatureRight.performClick()
        forResult(publish, AddGoodsFeatureActivity::class.java) { feature ->
            addSize(feature, "S")
            // the colour is confirmed before its photo's upload returns
            val colourRow = (holderAt(feature.binding.rvColor, 0) as PublishColorAdapter.VM).binding
            colourRow.sdvGoodsColor.performClick()
            val colourPhoto = takePhoto(feature)
            colourRow.etColor.setText("青色")
            colourRow.etColor.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // The colour row is confirmed before its upload may have returned; the wait polls the
            // private `colors` list until the first colour's `imgUrl` is set, proving the late
            // link still lands on that colour.
            waitFor { pass(); colourLink = (field(feature, "colors") as List<*>).filterIsInstance<PublishFeatureBean>().first().imgUrl; colourLink != null }
            assertStored(colourPhoto, colourLink)
            addColour(feature, "白色")
            addSize(feature, "M")
            // The price table takes one row per colour and size, with colours varying fastest
            // within each size: two colours times two sizes give four rows.
            assertEquals(listOf("青色/S", "白色/S", "青色/M", "白色/M"), priceRows(feature).map { text(it, R.id.tvTitle) })
            // Rows get prices 88, 98, 108, 118 in the order above, each with stock 5; the first
            // row then shows "¥88" and "库存 5".
            listOf("88", "98", "108", "118").forEachIndexed { i, price -> setStock(feature, i, price, "5") }
            assertEquals(listOf("¥88", "库存 5"), priceRows(feature)[0].let { listOf(text(it, R.id.tvPrice), text(it, R.id.tvCount)) })
            feature.binding.tvSubmit.performClick()
        }
        assertEquals("两个规格", b.tvFeatureValue.text.toString())

        b.tvAttributionValue.performClick()
        tap("成品")
        assertEquals("成品", b.tvAttributionValue.text.toString())
        b.tvCityValue.performClick()
        pickRegion("浙江省", "杭州市", "西湖区")
        // The city field keeps only province and city, although a district was picked in the
        // sheet.
        assertEquals("浙江省 杭州市", b.tvCityValue.text.toString())
        b.etGoodsName.setText("青瓷手链")
        b.etDescription.setText("青瓷珠手工串制")

        val before = standIn<List<JsonObject>>("products").size
        // Cancelling the confirm sheet must add no product; the wait and the count check mirror
        // the shop test.
        b.tvPublish.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CommonBottomDialog)
        sheetButton(R.id.tvCancel)
        pass(500)
        assertEquals(before, standIn<List<JsonObject>>("products").size)
        b.tvPublish.performClick()
        sheetButton(R.id.tvDone)
        waitForToast("商品发布成功")
        assertTrue(publish.isFinishing)

        // a buyer's storefront lists it first, with its first head image and lowest price
        val store = open(MainActivity::class.java)
        // A fresh `MainActivity` opened on tab 1 stands for the buyer; the list is awaited until
        // its adapter has items.
        store.binding.bottomTab.getChildAt(1).performClick()
        var list: RecyclerView? = null
        waitFor {
            pass()
            list = store.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull()?.view?.findViewById(R.id.rv)
            (list?.adapter as? MultiTypeAdapter)?.items?.isNotEmpty() == true
        }
        val first = (list!!.adapter as MultiTypeAdapter).items[0] as FeedHotItem
        // The new goods is listed first; its price "88" is the lowest of the four spec prices, and
        // its subtitle is the category path.
        assertEquals(listOf("青瓷手链", "88", "手工品 手工配饰 手链"), listOf(first.title, first.price, first.subTitle))
        // After the drag the second photo taken is the first head image, so the storefront uses
        // `heads[1]`.
        assertStored(heads[1], first.imgUrl)
        holderAt(list!!, 0).itemView.performClick()
        val detail = next(store, DetailActivity::class.java)
        val items = (detail.binding.rv.adapter as MultiTypeAdapter).items
        waitFor { items.isNotEmpty() }
        val banner = items.filterIsInstance<FeedBanner>().single().bannerList!!
        // The banner keeps the dragged order, `heads[1]` then `heads[0]`; the size check
        // afterwards guards against extra images, which `zip` alone would ignore.
        listOf(heads[1], heads[0]).zip(banner).forEach { (photo, image) -> assertStored(photo, image.imgUrl) }
        assertEquals(2, banner.size)
        val description = items.filterIsInstance<DetailDescription>().single()
        assertEquals(listOf("青瓷手链", "¥88", "浙江省 杭州市 手工品 手工配饰 手链", "青瓷珠手工串制"),
            listOf(description.title, description.price, description.subTitle, description.summary))
        val feature = items.filterIsInstance<DetailFeature>().single()
        assertEquals("共4个规格可选", feature.selectionText)
        assertEquals(listOf("材质" to "陶瓷", "适用人群" to "女士"), feature.featureList!!.map { it.type to it.content })
        assertEquals(listOf("青色 S 88 5", "白色 S 98 5", "青色 M 108 5", "白色 M 118 5"),
            feature.priceList!!.map { "${it.color} ${it.size} ${it.price} ${it.count}" })
        // Only the colour that got a photo carries a link, and it is the same link on both of its
        // rows; the uncoloured rows compare as "".
        assertEquals(listOf(colourLink, "", colourLink, ""), feature.priceList!!.map { it.colorUrl ?: "" })
        // The shop title comes from the logged-in seller's existing shop in `Backend`, not from
        // anything entered here.
        assertEquals("陶然小铺", items.filterIsInstance<DetailShop>().single().title)
        assertStored(detailPhoto, items.filterIsInstance<DetailImage>().single().detailImageUrl)
        assertEquals("青瓷手链", text(holderAt(detail.binding.rv, 1).itemView, R.id.tvTitle))
    }

    private fun addColour(feature: AddGoodsFeatureActivity, name: String) = enter(feature.binding.rvColor, name)

    private fun addSize(feature: AddGoodsFeatureActivity, name: String) = enter(feature.binding.rvSize, name)

    /** Types [text] into the row at [position] (the last, input row by default) of a spec list and presses Done. */
    private fun enter(list: RecyclerView, text: String, position: Int = list.adapter!!.itemCount - 1) {
        val row = holderAt(list, position)
        // Takes the input from a colour row, or else from a size row; any other row type fails the
        // cast.
        val input = (row as? PublishColorAdapter.VM)?.binding?.etColor ?: (row as PublishSizeAdapter.VM).binding.etColor
        input.setText(text)
        // Pressing Done is what confirms the entry; `pass` lets the tables rebuild before the next
        // step.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        pass()
    }

    private fun priceRows(feature: AddGoodsFeatureActivity) = rows(feature.binding.rvPrice).map { it.itemView }

    private fun setStock(feature: AddGoodsFeatureActivity, row: Int, price: String, stock: String) {
        (holderAt(feature.binding.rvPrice, row) as PublishPriceAdapter.VM).itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog() as PublishEditStockDialog
        sheet.findViewById<EditText>(R.id.etPrice).setText(price)
        sheet.findViewById<EditText>(R.id.etStock).setText(stock)
        sheet.findViewById<View>(R.id.tvDone).performClick()
        pass()
    }

    @Test
    fun specTableFollowsRenamesAndDeletesAndItsDraftLastsUntilThePublishScreenCloses() {
        val publish = publishScreen()
        fun titles(feature: AddGoodsFeatureActivity) = priceRows(feature).map { text(it, R.id.tvTitle) }
        publish.binding.tvFeatureRight.performClick()
        forResult(publish, AddGoodsFeatureActivity::class.java) { feature ->
            addColour(feature, "红色")
            addColour(feature, "蓝色")
            addSize(feature, "L")
            assertEquals(listOf("红色/L", "蓝色/L"), titles(feature))
            // Position 1 is the row holding "蓝色"; entering "紫色" there renames it, and the price
            // titles follow.
            enter(feature.binding.rvColor, "紫色", position = 1)
            addSize(feature, "XL")
            assertEquals(listOf("红色/L", "紫色/L", "红色/XL", "紫色/XL"), titles(feature))
            (holderAt(feature.binding.rvColor, 0) as PublishColorAdapter.VM).binding.ivDeleteImg.performClick()
            val sheet = ShadowDialog.getLatestDialog() as CommonBottomDialog
            assertEquals("要删除当前规格吗？", text(sheet.window!!.decorView, R.id.tvContent))
            sheetButton(R.id.tvDone)
            assertEquals(listOf("紫色/L", "紫色/XL"), titles(feature))

            holderAt(feature.binding.rvPrice, 0).itemView.performClick()
            // Done with empty fields only toasts and leaves the sheet open, so Cancel is pressed
            // to close it before `setStock` opens a new one.
            sheetButton(R.id.tvDone)
            assertEquals("请输入价格和库存", lastToast())
            sheetButton(R.id.tvCancel)
            setStock(feature, 0, "66", "3")
            feature.binding.tvSubmit.performClick()
        }

        // reopened from the same publish screen, the table is as it was left
        publish.binding.tvFeatureRight.performClick()
        forResult(publish, AddGoodsFeatureActivity::class.java) { feature ->
            assertEquals(listOf("紫色/L", "紫色/XL"), titles(feature))
            assertEquals("¥66", text(priceRows(feature)[0], R.id.tvPrice))
            // The colour list holds the kept colour plus the empty input row at the end, shown by
            // its "".
            assertEquals(listOf("紫色", ""), rows(feature.binding.rvColor).map { (it as PublishColorAdapter.VM).binding.etColor.text.toString() })
            feature.binding.tvSubmit.performClick()
        }

        // once the publish screen is closed, a new one starts with an empty table
        publish.binding.ivBack.performClick()
        // `opened` is searched for the controller whose activity is this publish screen; driving
        // it to destroyed makes the screen end for good rather than merely finish.
        opened.first { it.get() === publish }.pause().stop().destroy()
        // A new publish screen must not see the earlier draft, so its spec table opens empty.
        val again = open(PublishGoodsActivity::class.java)
        again.binding.tvFeatureRight.performClick()
        forResult(again, AddGoodsFeatureActivity::class.java) { feature ->
            assertEquals(emptyList<String>(), titles(feature))
            // Leaving by back without submitting still has to finish the screen, because
            // `forResult` asserts that before passing the result on.
            feature.binding.ivBack.performClick()
        }
    }
}
