package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPublishWorkBinding

/**
 * Shows a work publishing screen where both the ivBack icon and the tvBack view close the
 * activity. adaptStatusBar lowers the back icon and title by the status bar height, so they clear
 * the status bar.
 */
class PublishWorkActivity : BaseActivity<ActivityPublishWorkBinding>() {

    override fun getViewBinding(): ActivityPublishWorkBinding {
        return ActivityPublishWorkBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClickListener {
                this@PublishWorkActivity.finish()
            }
            tvBack.setOnClickListener {
                this@PublishWorkActivity.finish()
            }
        }
    }
}
