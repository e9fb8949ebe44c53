package com.lorvetra.zarkeur.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPublishCommentBinding

/**
 * Shows a comment publishing screen that builds its binding from the inflater property inherited
 * from BaseActivity. It offsets the back icon and title by the status bar height, and its only
 * action is a back button that finishes the activity.
 */
class PublishCommentActivity : BaseActivity<ActivityPublishCommentBinding>() {
    override fun getViewBinding(): ActivityPublishCommentBinding {
        return ActivityPublishCommentBinding.inflate(inflater)
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClickListener {
                this@PublishCommentActivity.finish()
            }
        }
    }
}
