/*
 * Shows a privacy settings screen whose only behaviour is a back button that closes it.
 * adaptStatusBar moves the back icon and title down by the status bar height, so they sit below
 * the status bar.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPrivacySettingBinding

class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {
    override fun getViewBinding(): ActivityPrivacySettingBinding {
        return ActivityPrivacySettingBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
    }
}
