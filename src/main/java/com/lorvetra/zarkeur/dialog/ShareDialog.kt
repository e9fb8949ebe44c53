/*
 * Shows a share dialog on top of BaseDialog with view binding. getViewBinding inflates the layout,
 * and initView attaches the click handlers. Each of the three share icons shows a toast with its
 * own fixed text and then dismisses the dialog, while the close icon only dismisses it.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.ShareDialogBinding
import com.lorvetra.zarkeur.utils.toast

/**
 * The constructor is private, so instances come from of().
 */
class ShareDialog private constructor(val mContext: Context) :
    BaseDialog<ShareDialogBinding>(mContext) {
    companion object {
        fun of(context: Context): ShareDialog {
            return ShareDialog(context)
        }
    }

    private var mPrice = "--"

    override fun getViewBinding(): ShareDialogBinding =
        ShareDialogBinding.inflate(LayoutInflater.from(mContext))

    override fun initView() {
        binding.run {
            ivWechat.setOnClickListener {
                // The toast builder takes the dialog's context and the text for this icon.
                toast {
                    setContext(mContext)
                    setText("分享至微信")
                }
                dismiss()
            }
            ivQq.setOnClickListener {
                toast {
                    setContext(mContext)
                    setText("分享至QQ")
                }
                dismiss()
            }
            ivWeibo.setOnClickListener {
                toast {
                    setContext(mContext)
                    setText("分享至微博")
                }
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }

    }
}
