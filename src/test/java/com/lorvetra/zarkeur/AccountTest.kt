/*
 * Drives the account screens under Robolectric by tapping their views and reading back toasts,
 * started activities and MMKV values. Covered flows are role choice, phone registration, SMS and
 * password login, password reset, profile editing with avatar upload, the settings rows, the web
 * route and closing an account. Backend.start() runs before each test and Backend.stop() after it.
 * issuedCodes reads Backend's private codes map by reflection, so a flow that needs an SMS code
 * can type the real one.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.activity.AboutActivity
import com.lorvetra.zarkeur.activity.AddressManagerActivity
import com.lorvetra.zarkeur.activity.InfoEditActivity
import com.lorvetra.zarkeur.activity.LoginActivity
import com.lorvetra.zarkeur.activity.LoginPhoneActivity
import com.lorvetra.zarkeur.activity.PrivacySettingActivity
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.activity.SettingActivity
import com.lorvetra.zarkeur.activity.SettingAndForgetPasswordActivity
import com.lorvetra.zarkeur.activity.WebViewActivity
import com.lorvetra.zarkeur.dialog.CommonBottomDialog
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.WebInterface
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Runs before every test; tearDown undoes Backend.start() afterwards.
     */
    @Before
    fun setUp() {
        Backend.start()
        clearFileProviderRoots()
    }

    @After
    fun tearDown() = Backend.stop()

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    private inline fun <reified T : Activity> start(): T = Robolectric.buildActivity(T::class.java).setup().get()

    /**
     * A missing key reads as "", which is why the tests compare against "" for a logged-out state.
     */
    private fun mmkv(key: String): String = MMKV.defaultMMKV().decodeString(key) ?: ""

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Robolectric removes the intent it returns, so each call yields the next start, or null when
     * there is none.
     */
    private fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The screens take their arguments as one JSON string extra, params; the !! throws if that
     * extra is missing.
     */
    private fun params(activity: Activity) = JSONObject(activity.intent.getStringExtra("params")!!)

    /** The codes the stand-in issued: the app shows only "获取验证码成功", so a test reads the code there. */
    @Suppress("UNCHECKED_CAST")
    private fun issuedCodes(): Map<String, String> =
        Backend::class.java.getDeclaredField("codes").run { isAccessible = true; get(Backend) } as Map<String, String>

    /**
     * Taps the get-code button and waits for the success toast before reading the code. getValue
     * throws if no code was issued for that phone.
     */
    private fun requestCode(button: TextView, phone: String): String {
        button.performClick()
        waitForToast("获取验证码成功")
        return issuedCodes().getValue(phone)
    }

    /**
     * ivCheck is tapped before logging in, because without it the screen only shows the privacy
     * toast (see the registration test).
     */
    private fun logIn(login: LoginActivity, phone: String, password: String): MainActivity {
        login.binding.etAccount.setText(phone)
        login.binding.etPassword.setText(password)
        login.binding.ivCheck.performClick()
        login.binding.tvLogin.performClick()
        waitForToast("登录成功")
        return startedFrom(login, MainActivity::class.java)
    }

    /**
     * Opens settings through the app's route with userType as a query parameter, not through a
     * direct intent.
     */
    private fun openSettings(host: Activity, userType: Int): SettingActivity {
        JumpUtils.go(host, "zarkeur://jump/main/setting?userType=$userType")
        return startedFrom(host, SettingActivity::class.java)
    }

    /**
     * Checks that the latest dialog is the bottom sheet with this text, then taps the given button
     * (tvDone or tvCancel).
     */
    private fun confirmSheet(content: String, button: Int) {
        val sheet = ShadowDialog.getLatestDialog() as CommonBottomDialog
        assertEquals(content, sheet.findViewById<TextView>(R.id.tvContent).text.toString())
        sheet.findViewById<View>(button).performClick()
    }

    /**
     * The Mine fragment and its list adapter appear only after the pager has moved, so the loop
     * looks them up again on each check.
     */
    private fun mineTab(main: MainActivity): MineFragment {
        main.binding.viewPager.currentItem = 3
        var mine: MineFragment? = null
        waitFor {
            mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            mine?.view?.findViewById<RecyclerView>(R.id.rv)?.adapter != null
        }
        return mine!!
    }

    /**
     * Item 0 of the Mine list is the user row, which holds the nickname the tests compare.
     */
    private fun mineRow(mine: MineFragment): MineUerInfo =
        (mine.requireView().findViewById<RecyclerView>(R.id.rv).adapter as MultiTypeAdapter).items[0] as MineUerInfo

    @Test
    fun eachRoleOpensRegistrationWithItsUserType() {
        val roles = start<RegisterRoleSelectionActivity>()
        val b = roles.binding
        // Both the artist and the workman entries send userType 2. type is 0 for every role.
        for ((role, userType) in listOf(b.tvPersonal to 0, b.tvBusiness to 1, b.tvArtist to 2, b.tvWorkman to 2)) {
            role.performClick()
            val next = shadowOf(roles).nextStartedActivity
            assertEquals(LoginPhoneActivity::class.java.name, next.component?.className)
            val params = JSONObject(next.getStringExtra("params")!!)
            assertEquals(0, params.getInt("type"))
            assertEquals(userType, params.getInt("userType"))
        }
    }

    @Test
    fun registerThenProfileThenLogInLogOutAndLogInAgain() {
        val roles = start<RegisterRoleSelectionActivity>()
        roles.binding.tvPersonal.performClick()
        val register = startedFrom(roles, LoginPhoneActivity::class.java)
        assertEquals("立即注册", register.binding.tvLogin.text.toString())
        val phone = "13912345678"
        register.binding.etAccount.setText(phone)
        val getCode = register.binding.tvForgetPassword
        val code = requestCode(getCode, phone)
        // Right after the request, the button shows a 60-second countdown and ignores taps.
        assertEquals("重新获取(60)", getCode.text.toString())
        assertFalse(getCode.isClickable)
        // Advancing the main looper by 60 s runs the countdown to its end, which restores the
        // label and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新获取", getCode.text.toString())
        assertTrue(getCode.isClickable)

        // In register mode, the SMS code goes into the etPassword field.
        register.binding.etPassword.setText(code)
        register.binding.tvLogin.performClick()
        // The privacy check fails without a request, so the toast is read at once rather than
        // waited for.
        assertEquals("请勾选隐私政策", lastToast())
        register.binding.ivCheck.performClick()
        register.binding.tvLogin.performClick()
        waitForToast("注册成功，请登录")

        // A successful registration opens the profile editor. Its params carry the new userId, the
        // phone and userType 0.
        val edit = startedFrom(register, InfoEditActivity::class.java)
        val userId = params(edit).getString("userId")
        assertEquals(phone, params(edit).getString("phone"))
        assertEquals(0, params(edit).getInt("userType"))
        assertEquals(phone, edit.binding.etPhone.text.toString())
        edit.binding.etNickName.setText("小满")
        edit.binding.etName.setText("周满")
        edit.binding.etEmail.setText("man@mail.test")
        edit.binding.tvLogin.performClick()
        // Saving without a password is refused with a toast before anything is sent.
        assertEquals("请输入密码", lastToast())
        edit.binding.etPassword.setText("Secret123")
        edit.binding.tvLogin.performClick()
        waitForToast("操作成功")

        // Logs in with the password set on the profile page.
        val main = logIn(startedFrom(edit, LoginActivity::class.java), phone, "Secret123")
        assertEquals(userId, mmkv("uuid_key"))
        assertEquals("0", mmkv("usertype_key"))
        assertEquals("周满", mmkv("username_key"))
        val mine = mineTab(main)
        assertEquals("小满", mineRow(mine).nickName)

        // The settings button lives in the Mine fragment's view, but the start is recorded on
        // main.
        mine.requireView().findViewById<View>(R.id.ivSetting).performClick()
        val settings = startedFrom(main, SettingActivity::class.java)
        assertEquals("编辑个人信息", settings.binding.tvEditInfo.text.toString())
        settings.binding.tvLogout.performClick()
        confirmSheet("确定要退出账户吗？", R.id.tvDone)
        assertEquals("退出成功", lastToast())
        assertEquals("", mmkv("uuid_key"))
        // The Mine row falls back to its logged-out label once the session is cleared.
        waitFor { mineRow(mine).nickName == "去登录/注册" }

        // After logout, settings opens the phone screen in login mode; tvPhoneLogin switches to
        // the password login screen.
        val smsLogin = startedFrom(settings, LoginPhoneActivity::class.java)
        assertEquals("登录", smsLogin.binding.tvLogin.text.toString())
        smsLogin.binding.tvPhoneLogin.performClick()
        logIn(startedFrom(smsLogin, LoginActivity::class.java), phone, "Secret123")
        assertEquals(userId, mmkv("uuid_key"))
        waitFor { mineRow(mine).nickName == "小满" }
    }

    @Test
    fun smsCodeLogInChecksThePhoneAndShowsARefusedCode() {
        val login = start<LoginActivity>()
        login.binding.tvPhoneLogin.performClick()
        val sms = startedFrom(login, LoginPhoneActivity::class.java)
        assertEquals("登录", sms.binding.tvLogin.text.toString())
        sms.binding.tvForgetPassword.performClick()
        // An empty phone and then a malformed one are rejected locally, and no code is issued for
        // either.
        assertEquals("请输入手机号", lastToast())
        sms.binding.etAccount.setText("12345678901")
        sms.binding.tvForgetPassword.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        assertTrue(issuedCodes().isEmpty())

        val phone = "13800000001"
        sms.binding.etAccount.setText(phone)
        val code = requestCode(sms.binding.tvForgetPassword, phone)
        sms.binding.ivCheck.performClick()
        sms.binding.tvLogin.performClick()
        assertEquals("请输入手机验证码", lastToast())
        // Flipping the lowest bit always gives a different number, for example 123456 becomes
        // 123457.
        sms.binding.etPassword.setText((code.toInt() xor 1).toString())
        sms.binding.tvLogin.performClick()
        // A refused code shows as a toast built from Backend.WRONG_CODE and the message, and no
        // session is stored.
        waitForToast("接口错误 ${Backend.WRONG_CODE} 验证码错误")
        assertEquals("", mmkv("uuid_key"))

        sms.binding.etPassword.setText(code)
        sms.binding.tvLogin.performClick()
        waitForToast("登录成功")
        // A correct code stores this account's id, nickname and phone in MMKV.
        assertEquals("1", mmkv("uuid_key"))
        assertEquals("舟舟", mmkv("nickname_key"))
        assertEquals(phone, mmkv("userphone_key"))
        // Login starts MainActivity and finishes the SMS screen.
        assertEquals(MainActivity::class.java.name, nextStarted(sms))
        assertTrue(sms.isFinishing)
    }

    @Test
    fun forgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        val login = start<LoginActivity>()
        login.binding.tvForgetPassword.performClick()
        val reset = startedFrom(login, SettingAndForgetPasswordActivity::class.java)
        val b = reset.binding
        val phone = "13800000001"
        b.etPhone.setText(phone)
        // The code is fetched into etCode, and the button then stays unclickable for its
        // countdown.
        b.etCode.setText(requestCode(b.tvForgetPassword, phone))
        assertFalse(b.tvForgetPassword.isClickable)
        b.etAccount.setText("newpass88")
        b.tvConfirm.performClick()
        // An all-lowercase password is refused; "NewPass88", which has upper case, lower case and
        // digits, passes this check.
        assertEquals("密码8-16位，须包含大小写、数字", lastToast())
        b.etAccount.setText("NewPass88")
        b.etAccountAgain.setText("NewPass89")
        b.tvConfirm.performClick()
        // The confirmation has to match exactly; the two inputs differ only in their last digit.
        assertEquals("两次输入的密码需保持一致", lastToast())
        b.etAccountAgain.setText("NewPass88")
        b.tvConfirm.performClick()
        waitForToast("修改密码成功，请用新密码登录")
        // A successful reset closes the reset screen.
        assertTrue(reset.isFinishing)

        // The login screen checks for an empty phone and then an empty password before the privacy
        // check.
        login.binding.tvLogin.performClick()
        assertEquals("请输入手机号", lastToast())
        login.binding.etAccount.setText(phone)
        login.binding.tvLogin.performClick()
        assertEquals("请输入手机验证码", lastToast())
        login.binding.etPassword.setText("pass1234")
        login.binding.ivCheck.performClick()
        login.binding.tvLogin.performClick()
        // The old password is now refused, and no MainActivity is started.
        waitForToast("接口错误 ${Backend.WRONG_PASSWORD} 密码错误")
        assertNull(nextStarted(login))
        login.binding.etPassword.setText("NewPass88")
        login.binding.tvLogin.performClick()
        waitForToast("登录成功")
        assertEquals("1", mmkv("uuid_key"))
        assertEquals(MainActivity::class.java.name, nextStarted(login))
    }

    /**
     * Logs in, opens the profile editor from settings, uploads a camera photo and then a gallery
     * photo, rejects a bad email and saves.
     */
    @Test
    fun profileEditChecksTheMailUploadsTheAvatarAndSaves() {
        // start() is inferred as LoginActivity from logIn's parameter type.
        val main = logIn(start(), "13800000001", "pass1234")
        val settings = openSettings(main, 0)
        settings.binding.rlUserInfo.performClick()
        val edit = startedFrom(settings, InfoEditActivity::class.java)
        assertEquals("1", params(edit).getString("userId"))
        assertEquals("13800000001", edit.binding.etPhone.text.toString())
        assertEquals("舟舟", edit.binding.etNickName.text.toString())
        // the password is kept only as a hash, so it is typed again
        assertFalse(mmkv("password_key").contains("pass1234"))
        assertEquals("", edit.binding.etPassword.text.toString())
        edit.binding.etPassword.setText("pass1234")

        // Tapping the avatar opens SelectPhotoDialog; the camera entry starts an image-capture
        // request for a result.
        edit.binding.sdvAvatar.performClick()
        val photos = ShadowDialog.getLatestDialog() as SelectPhotoDialog
        photos.findViewById<View>(R.id.tvCamera).performClick()
        val capture = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        // The test writes the photo bytes to the dialog's imgPath itself, as the camera app would.
        File(photos.imgPath).writeBytes(photo)
        // Delivers RESULT_OK with no data, which takes the camera-file branch.
        shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // userPhotoUrl is private, so it is read by reflection to see when the upload has
        // finished.
        val uploaded = InfoEditActivity::class.java.getDeclaredField("userPhotoUrl").apply { isAccessible = true }
        // The upload shows nothing until saved, so the test waits for its reply to land (30 s, the client's read timeout).
        waitFor(30_000) { (uploaded.get(edit) as String).startsWith(System.getProperty("zarkeur.baseUrl") + "files/") }
        // then one picked from the gallery replaces it
        val picked = byteArrayOf(-1, -40, -1, -32, 5, 6)
        // The file name 42 matches the last segment of the content URI below; Gallery turns that
        // segment into this file's path.
        File(edit.cacheDir, "42").writeBytes(picked)
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        // Keeps the camera upload's URL so the wait below can notice when it changes.
        val camera = uploaded.get(edit)
        // The capture request is answered again, this time with a data URI, which takes the
        // gallery branch.
        shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/42")))
        waitFor(30_000) { uploaded.get(edit) != camera }

        edit.binding.etNickName.setText("小舟")
        edit.binding.etEmail.setText("zhou@mail")
        edit.binding.tvLogin.performClick()
        // An address without a dot in its domain is refused before saving.
        assertEquals("请输入合法的邮箱地址", lastToast())
        edit.binding.etEmail.setText("zhou.lin@mail.test")
        edit.binding.tvLogin.performClick()
        waitForToast("操作成功")
        assertTrue(edit.isFinishing)
        assertEquals("小舟", mmkv("nickname_key"))
        assertEquals("zhou.lin@mail.test", mmkv("usermail_key"))
        // The saved photo URL is the last one uploaded. Downloading it returns the gallery bytes,
        // so the gallery photo replaced the camera photo.
        assertEquals(uploaded.get(edit), mmkv("userphoto_key"))
        assertArrayEquals(picked, URL(mmkv("userphoto_key")).readBytes())
    }

    /** The gallery: each picked image's file, in the app's cache under its id. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection and selection and returns one row: the DATA column holding the
         * cache file named by the URI's last segment.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(File(context!!.cacheDir, uri.lastPathSegment!!).path)) }
        /**
         * The write operations are not used by the test and change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Opens settings with userType 1 and without logging in, then taps each row and checks the
     * screen or URL it opens.
     */
    @Test
    fun settingsRouteTakesTheUserTypeAndEachRowOpensItsScreen() {
        val host = start<RegisterRoleSelectionActivity>()
        val settings = openSettings(host, 1)
        val b = settings.binding
        assertEquals("编辑店铺信息", b.tvEditInfo.text.toString())
        // In this test no one has logged in, and with these settings the logout row is hidden
        // while the close-account row keeps its space.
        assertEquals(View.GONE, b.tvLogout.visibility)
        assertEquals(View.INVISIBLE, b.tvDestroy.visibility)

        // The user-info row opens the phone screen with type 1 instead of the profile editor.
        b.rlUserInfo.performClick()
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, login.component?.className)
        assertEquals(1, JSONObject(login.getStringExtra("params")!!).getInt("type"))
        b.rlReceivedAddress.performClick()
        assertEquals(AddressManagerActivity::class.java.name, nextStarted(settings))
        b.rlPrivacySetting.performClick()
        // The privacy screen is opened and closed with its back button.
        startedFrom(settings, PrivacySettingActivity::class.java).findViewById<View>(R.id.ivBack).performClick()
        b.rlServiceInfo.performClick()
        val agreement = startedFrom(settings, WebViewActivity::class.java)
        // The service-agreement row loads its page in WebViewActivity.
        assertEquals("http://site.example/web/app/spage/agree/serverAgree", shadowOf(agreement.binding.webView).lastLoadedUrl)

        b.rlAbout.performClick()
        val about = startedFrom(settings, AboutActivity::class.java)
        about.binding.tvSoftware.performClick()
        val software = startedFrom(about, WebViewActivity::class.java)
        assertEquals("http://agreements.example/web/app/spage/agree/softwareAgree", shadowOf(software.binding.webView).lastLoadedUrl)
    }

    /**
     * Checks that the web route passes the full URL, query string included, both to the intent and
     * to the WebView.
     */
    @Test
    fun webRouteOpensTheWholeUrlAndThePageCanAskForAPhoto() {
        val host = start<RegisterRoleSelectionActivity>()
        val url = "http://site.example/web/app/page?id=7&from=app"
        JumpUtils.goWeb(host, url)
        val web = startedFrom(host, WebViewActivity::class.java)
        // The url extra keeps both query parameters unchanged.
        assertEquals(url, web.intent.getStringExtra("url"))
        val view = shadowOf(web.binding.webView)
        assertEquals(url, view.lastLoadedUrl)

        (view.getJavascriptInterface("WebInterface") as WebInterface).addImage()
        waitFor { ShadowDialog.getLatestDialog() is SelectPhotoDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Logs in as a second account, closes it through the confirm sheet, then checks that the same
     * account can no longer log in.
     */
    @Test
    fun closingTheAccountSitsBehindItsSheetAndThenThatAccountIsRefused() {
        val main = logIn(start(), "13800000002", "pass1234")
        val settings = openSettings(main, 0)
        settings.binding.tvDestroy.performClick()
        // Cancelling the sheet keeps the session.
        confirmSheet("确定要注销账户吗？", R.id.tvCancel)
        assertEquals("2", mmkv("uuid_key"))

        settings.binding.tvDestroy.performClick()
        confirmSheet("确定要注销账户吗？", R.id.tvDone)
        // Confirming the sheet clears uuid_key, records the closed id under uuid_destroy_key and
        // opens role selection.
        assertEquals("注销成功", lastToast())
        assertEquals("", mmkv("uuid_key"))
        assertEquals("2", mmkv("uuid_destroy_key"))
        assertEquals(RegisterRoleSelectionActivity::class.java.name, nextStarted(settings))

        // A fresh login screen with the same phone and password is refused as unregistered, and no
        // MainActivity starts.
        val login = start<LoginActivity>()
        login.binding.etAccount.setText("13800000002")
        login.binding.etPassword.setText("pass1234")
        login.binding.ivCheck.performClick()
        login.binding.tvLogin.performClick()
        waitForToast("该账号尚未注册")
        assertEquals("", mmkv("uuid_key"))
        assertNull(nextStarted(login))
    }
}
