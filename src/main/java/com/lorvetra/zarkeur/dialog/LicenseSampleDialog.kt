/*
 * Shows a dialog whose content comes entirely from the inflated LicenseSampleDialogBinding layout;
 * nothing is passed in, and the only wired control is a close icon that dismisses it.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.LicenseSampleDialogBinding

class LicenseSampleDialog private constructor(val mContext: Context) :
	BaseDialog<LicenseSampleDialogBinding>(mContext) {

	companion object {
		fun of(context: Context): LicenseSampleDialog {
			return LicenseSampleDialog(context)
		}
	}

	override fun getViewBinding(): LicenseSampleDialogBinding {
		return LicenseSampleDialogBinding.inflate(LayoutInflater.from(mContext))
	}


	override fun initView() {
		binding.ivClose.setOnClickListener { dismiss() }
	}
}
