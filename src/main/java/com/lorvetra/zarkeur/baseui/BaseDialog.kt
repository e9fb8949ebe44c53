/*
 * A dialog anchored to the bottom of the screen, built from a ViewBinding. The first showDialog
 * call sets the content once, along with the animation, bottom gravity and full-width, wrap-height
 * size. Every call then runs initView and shows the dialog. dismiss also closes the keyboard
 * through the stored context.
 */
package com.lorvetra.zarkeur.baseui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.utils.KeyboardUtils

abstract class BaseDialog<T : ViewBinding> : Dialog {

    private val mContext: Context

    /**
     * Keeps the window setup to one pass, because a feature request after content has been set is
     * not allowed.
     */
    private var hasSetContent = false

    protected val binding: T by lazy { getViewBinding() }

    constructor(mContext: Context) : super(mContext, R.style.bottom_dialog) {
        this.mContext = mContext
    }

    fun showDialog() {
        if (!hasSetContent) {
            hasSetContent = true
            // 去掉Dialog标题
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)

            val window = window!!
            window.setWindowAnimations(R.style.bottom_dialog_anim)
            window.setGravity(Gravity.BOTTOM)
//            设置宽高
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(attributes)
        }
        // Runs on every showDialog, so it must cope with binding the same views again.
        initView()
        show()
    }

    abstract fun getViewBinding(): T

    abstract fun initView()

    override fun dismiss() {
        super.dismiss()
        //            对话框关闭后收起键盘
        KeyboardUtils.closeKeyboard(mContext)
    }
}
