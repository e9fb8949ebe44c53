/*
 * A menu of shortcuts where each row performs one action and then dismisses the dialog. The
 * message row only shows a toast, and share opens a ShareDialog. The other rows navigate with
 * Router to home, cart or "/main/myCollect", the last two with a "type" extra.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.chenenyu.router.Router
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.MoreDialogBinding
import com.lorvetra.zarkeur.utils.toast

class MoreDialog private constructor(val mContext: Context) :
    BaseDialog<MoreDialogBinding>(mContext) {
    companion object {
        fun of(context: Context): MoreDialog = MoreDialog(context)
    }

    override fun getViewBinding(): MoreDialogBinding {
        return MoreDialogBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun initView() {
        binding.llMessage.setOnClickListener {
            toast {
                context = mContext
                text = "去往消息界面"
            }
            dismiss()
        }
        binding.llShare.setOnClickListener {
            // The ShareDialog is built on mContext and shown before this dialog dismisses.
            ShareDialog.of(mContext).showDialog()
            dismiss()
        }
        binding.llHome.setOnClickListener {
            Router.build("/main/home").go(mContext)

            dismiss()
        }
        binding.llCart.setOnClickListener {
            Router.build("/main/cart").go(mContext)

            dismiss()
        }
        binding.llRecords.setOnClickListener {
            // Uses context here, not mContext as the home and cart rows do. The records and
            // collect rows share one route and differ only by type, 2 here and 1 below.
            Router.build("/main/myCollect").with("type", 2).go(context)
            dismiss()
        }
        binding.llCollect.setOnClickListener {
            Router.build("/main/myCollect").with("type", 1).go(context)
            dismiss()
        }
    }
}
