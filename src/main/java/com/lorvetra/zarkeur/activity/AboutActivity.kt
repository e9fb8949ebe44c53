/*
 * Shows the about screen. The back arrow and the title are pushed below the status bar, and three
 * text rows each open a fixed agreement page through JumpUtils.goWeb. The back arrow closes the
 * screen.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityAboutBinding
import com.lorvetra.zarkeur.utils.JumpUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Changes the top margin on the views' existing LayoutParams objects rather than assigning new
     * ones. Both casts need ivBack and tvTitle to sit directly inside a ConstraintLayout, or they
     * throw ClassCastException.
     */
    override fun adaptStatusBar() {
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = getStatusBarHeight()
        val layoutParamsTitle = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsTitle.topMargin = getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rlContact.setOnClickListener {
            }
            // Each row passes this activity as the context, together with its own agreement page
            // address.
            tvPrivacy.setOnClickListener {
                JumpUtils.goWeb(
                    this@AboutActivity,
                    "http://agreements.example/web/app/spage/agree/hidePage"
                )
            }
            tvUser.setOnClickListener {
                JumpUtils.goWeb(
                    this@AboutActivity,
                    "http://agreements.example/web/app/spage/agree/userAgree"
                )
            }
            tvSoftware.setOnClickListener {
                JumpUtils.goWeb(
                    this@AboutActivity,
                    "http://agreements.example/web/app/spage/agree/softwareAgree"
                )
            }
            ivBack.setOnClickListener {
                finish()
            }
        }
    }
}
