/*
 * A confirm-style dialog set up through chained setters: `of` creates it, and `content`,
 * `onCancel` and `onDone` store the text and two callbacks that `initView` then copies into the
 * inflated binding. `initView` reads the stored values once, so a setter called after it has no
 * effect on the views. Each button runs its callback and then dismisses.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.CommonBottomDialogBinding

class CommonBottomDialog private constructor(val mContext: Context) :
    BaseDialog<CommonBottomDialogBinding>(mContext) {

    private var content: String? = null
    private var onDone: ((CommonBottomDialog) -> Unit)? = null
    private var onCancel: ((CommonBottomDialog) -> Unit)? = null

    companion object {
        fun of(context: Context): CommonBottomDialog {
            return CommonBottomDialog(context)
        }
    }

    override fun getViewBinding(): CommonBottomDialogBinding {
        return CommonBottomDialogBinding.inflate(LayoutInflater.from(mContext))
    }

    fun content(content: String?): CommonBottomDialog {
        this.content = content
        return this
    }

    fun onCancel(cancel: ((CommonBottomDialog) -> Unit)?): CommonBottomDialog {
        this.onCancel = cancel
        return this
    }

    fun onDone(done: ((CommonBottomDialog) -> Unit)?): CommonBottomDialog {
        this.onDone = done
        return this
    }

    override fun initView() {
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener {
            // The callback receives this dialog and runs before dismiss, so it sees the dialog
            // still open; a null callback just dismisses.
            onCancel?.invoke(this)
            dismiss()
        }
        binding.tvDone.setOnClickListener {
            onDone?.invoke(this)
            dismiss()
        }
    }
}
