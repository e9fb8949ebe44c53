/*
 * Shows an order number taken from the "orderId" extra and lets the user copy it to the clipboard
 * with a tap, confirming with a toast; the back arrow closes the screen.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOrderInfoBinding
import com.lorvetra.zarkeur.utils.copyToClipboard
import com.lorvetra.zarkeur.utils.toast

class OrderInfoActivity : BaseActivity<ActivityOrderInfoBinding>() {

    override fun getViewBinding(): ActivityOrderInfoBinding {
        return ActivityOrderInfoBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Pushes the back arrow and the title down by the status bar height so they sit below it.
     */
    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            tvOrderId.text = intent.getStringExtra("orderId")
            tvCopy.setOnClickListener {
                // Copies whatever the TextView currently shows, so a missing extra copies empty
                // text.
                copyToClipboard(this@OrderInfoActivity, tvOrderId.text)
                toast {
                    context = this@OrderInfoActivity
                    text = "已将订单编号复制到剪贴板"
                }
            }

            ivBack.setOnClickListener { finish() }
        }
    }

}
