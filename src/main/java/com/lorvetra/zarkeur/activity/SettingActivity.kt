/*
 * Shows the settings screen, routes each row to another screen or a web page, and handles logout
 * and account cancellation by clearing stored user keys in MMKV. Router.injectParams fills
 * userType before anything reads it. userType then picks both the edit-row label and the screen
 * goInfoEdit opens. Login state from AppUtils sets which buttons are visible, first in initView
 * and again on every onResume. Logout and cancellation both post an empty MineUerInfo on the
 * "logout" LiveEventBus channel so other observers can react.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chenenyu.router.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivitySettingBinding
import com.lorvetra.zarkeur.dialog.CommonBottomDialog
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.setImageURL
import com.lorvetra.zarkeur.utils.toast
import org.json.JSONObject

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Read through toInt, so it must hold an integer string; "0" selects the personal-info path
     * and any other number selects the shop path.
     */
    var userType = "0"

    override fun getViewBinding() = ActivitySettingBinding.inflate(LayoutInflater.from(this))

    /**
     * Pushes the back button and title down by the status bar height so they sit below it.
     */
    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the binding block, because userType is read right after to choose the
        // edit label.
        Router.injectParams(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.run {
            tvEditInfo.text = if (userType.toInt() == 0) {
                "编辑个人信息"
            } else {
                "编辑店铺信息"
            }
            // When logged out, INVISIBLE hides both buttons but keeps the space they take in the
            // layout.
            if (!AppUtils.isLogin()) {
                tvDestroy.visibility = View.INVISIBLE
                tvLogout.visibility = View.INVISIBLE
            } else {
                tvDestroy.visibility = View.VISIBLE
                tvLogout.visibility = View.VISIBLE
            }
            rlUserInfo.setOnClickListener {
                if (!AppUtils.isLogin()) {
                    // The edit step is handed to AppUtils.onLoginImmediately before the login
                    // screen is opened, so it is queued ahead of the login flow.
                    AppUtils.onLoginImmediately {
                        goInfoEdit()
                    }
                    goLogin()
                } else {
                    goInfoEdit()
                }
            }
            rlReceivedAddress.setOnClickListener {
                startActivity(Intent(this@SettingActivity, AddressManagerActivity::class.java))
            }
            rlPrivacyInfo.setOnClickListener {
                JumpUtils.goWeb(this@SettingActivity, "http://site.example/web/app/spage/agree/hidePage")
            }
            rlInfoCollect.setOnClickListener {
                JumpUtils.goWeb(this@SettingActivity, "http://site.example/web/app/spage/agree/userMsg")
            }
            rlInfoShare.setOnClickListener {
                JumpUtils.goWeb(this@SettingActivity, "http://site.example/web/app/spage/agree/thirdUserMsg")
            }
            rlServiceInfo.setOnClickListener {
                JumpUtils.goWeb(this@SettingActivity, "http://site.example/web/app/spage/agree/serverAgree")
            }
            rlPrivacySetting.setOnClickListener {
                Router.build("/main/privacySetting")
                    .go(this@SettingActivity)
            }
            tvLogout.setOnClickListener {
                CommonBottomDialog
                    .of(this@SettingActivity)
                    .content("确定要退出账户吗？")
                    .onDone {
                        // Blanks the stored uuid and username rather than removing the keys, then
                        // opens the login screen with type 1.
                        MMKV.defaultMMKV().encode("uuid_key", "")
                        MMKV.defaultMMKV().encode("username_key", "")
                        goLogin()
                        toast {
                            context = this@SettingActivity
                            text = "退出成功"
                        }
                        LiveEventBus.get<MineUerInfo>("logout").post(MineUerInfo())
                    }
                    .onCancel { }
                    .showDialog()
            }
            tvDestroy.setOnClickListener {
                CommonBottomDialog
                    .of(this@SettingActivity)
                    .content("确定要注销账户吗？")
                    .onDone {
                        // AppUtils.uuid() is read and saved under its own key before uuid_key is
                        // blanked, so the value is taken from the state before the clear.
                        MMKV.defaultMMKV().encode("uuid_destroy_key", AppUtils.uuid())
                        MMKV.defaultMMKV().encode("uuid_key", "")
                        MMKV.defaultMMKV().encode("username_key", "")
                        // Unlike logout, this goes to role selection instead of the login screen.
                        startActivity(Intent(this@SettingActivity, RegisterRoleSelectionActivity::class.java))
                        toast {
                            context = this@SettingActivity
                            text = "注销成功"
                        }
                        LiveEventBus.get<MineUerInfo>("logout").post(MineUerInfo())
                    }
                    .onCancel { }
                    .showDialog()
            }
            rlAbout.setOnClickListener {
                Router.build("/main/about")
                    .go(this@SettingActivity)
            }
        }
    }

    private fun goInfoEdit() {
        // For userType "0" the personal editor gets userId and phone; any other value, such as
        // "2", opens the shop screen with userType 2 and from "setting".
        if (userType.toInt() == 0) {
            startActivity(
                Intent(this, InfoEditActivity::class.java).apply {
                    val params = JSONObject().apply {
                        // decodeString returns null when nothing is stored, and org.json's put
                        // drops a key whose value is null.
                        put("userId", MMKV.defaultMMKV().decodeString("uuid_key"))
                        put("phone", MMKV.defaultMMKV().decodeString("userphone_key"))
                    }
                    putExtra("params", params.toString())
                }
            )
        } else {
            startActivity(Intent(this, PersonalOpenShopActivity::class.java).apply {
                val extra = JSONObject().apply {
                    put("userId", MMKV.defaultMMKV().decodeString("uuid_key"))
                    put("userType", userType.toInt())
                    put("from", "setting")
                }
                putExtra("params", extra.toString())
            })
        }
    }

    private fun goLogin() {
        startActivity(
            Intent(this, LoginPhoneActivity::class.java).apply {
                val params = JSONObject().apply {
                    // type 1 is the only parameter passed to the login screen.
                    put("type", 1)
                }
                putExtra("params", params.toString())
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The avatar is only replaced when a non-empty path is stored, so an empty value leaves
        // the current image.
        val avatarPath = MMKV.defaultMMKV().decodeString("userphoto_key")
        if (!TextUtils.isEmpty(avatarPath)) {
            binding.sdvAvatar.setImageURL(avatarPath)
        }
        // Logout visibility is recomputed on each resume, and here GONE collapses its space, while
        // tvDestroy keeps the state set in initView.
        binding.tvLogout.visibility = if (AppUtils.isLogin()) View.VISIBLE else View.GONE
    }

}
