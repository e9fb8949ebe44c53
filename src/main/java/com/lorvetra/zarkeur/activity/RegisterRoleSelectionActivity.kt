/*
 * Lets a new user pick a role before signing in. Each role view opens LoginPhoneActivity with a
 * JSON "params" extra that carries the chosen userType. Skip goes straight to MainActivity. On the
 * first launch, tracked by an MMKV flag, a privacy dialog is shown once.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.MainActivity
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityRegisterRolesSelectionBinding
import com.lorvetra.zarkeur.dialog.OpenPrivacyDialog
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.setImageURL
import org.json.JSONObject

class RegisterRoleSelectionActivity : BaseActivity<ActivityRegisterRolesSelectionBinding>() {
    override fun getViewBinding(): ActivityRegisterRolesSelectionBinding {
        return ActivityRegisterRolesSelectionBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        //实现状态栏图标和文字颜色的改变
        StatusBarUtils.setStatusBarLightModeOrigin(window, false)
        binding.apply {
            // Top padding equal to the status bar height keeps the skip label from sitting under
            // the status bar.
            tvSkip.setPadding(0, StatusBarUtils.getStatusBarHeight(this@RegisterRoleSelectionActivity), 0, 0)
            sdvAvatar.apply {
                setImageURL("https://gd-hbimg.huaban.com/3b2da9a2cad07b3dff7c917bedc7224947779820729fb-P0Fj8K_fw658")
            }
            tvPersonal.setOnClickListener {
                openActivity(0)
            }
            tvBusiness.setOnClickListener {
                openActivity(1)
            }
            tvArtist.setOnClickListener {
                openActivity(2)
            }
            // The workman option sends the same userType, 2, as the artist option.
            tvWorkman.setOnClickListener {
                openActivity(2)
            }
            // This starts MainActivity without finishing this screen, so pressing back returns
            // here.
            tvSkip.setOnClickListener {
                startActivity(Intent(this@RegisterRoleSelectionActivity, MainActivity::class.java))
            }
        }
        // The flag defaults to true when unset, so the dialog appears on the first launch only.
        // Writing false right after showing means it never appears again, whatever the user does
        // in the dialog.
        if (MMKV.defaultMMKV().decodeBool("uuid_first_open",true)){
            OpenPrivacyDialog.of(this).showDialog()
            MMKV.defaultMMKV().encode("uuid_first_open",false)
        }
    }

    /**
     * Puts the fixed "type" 0 and the chosen userType into a JSON object and passes it as a string
     * extra. For example, tapping the business option sends userType 1.
     */
    private fun openActivity(userType: Int) {
        val intent = Intent(this@RegisterRoleSelectionActivity, LoginPhoneActivity::class.java)
        val jsonObject = JSONObject()
        jsonObject.put("type", 0)
        jsonObject.put("userType", userType)
        intent.putExtra("params", jsonObject.toString())
        startActivity(intent)
    }

}
