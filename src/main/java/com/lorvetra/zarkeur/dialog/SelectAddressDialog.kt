package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.PopAddressPickerBinding
import com.lorvetra.zarkeur.widget.AddressPickerView

/**
 * Bottom sheet with the region picker. Built only through of(); the listener receives the picked
 * names joined by spaces ("province city district") and the three codes, then the sheet closes.
 */
class SelectAddressDialog private constructor(val mContext: Context) :
    BaseDialog<PopAddressPickerBinding>(mContext) {

    interface OnAddressPickerSureListener {
        fun onSureClick(address: String?, provinceCode: String?, cityCode: String?, areaCode: String?)
    }

    /**
     * Optional; when unset, picking an address only closes the sheet.
     */
    private var listener: OnAddressPickerSureListener? = null

    companion object {
        fun of(context: Context): SelectAddressDialog = SelectAddressDialog(context)
    }

    override fun getViewBinding(): PopAddressPickerBinding =
        PopAddressPickerBinding.inflate(LayoutInflater.from(mContext))

    /**
     * Returns this so the call can be chained after of().
     */
    fun setOnAddressPickerSureListener(listener: OnAddressPickerSureListener): SelectAddressDialog {
        this.listener = listener
        return this
    }

    override fun initView() {
        binding.apvAddress.onAddressPickerSureListener =
            AddressPickerView.OnAddressPickerSureListener { address, provinceCode, cityCode, districtCode ->
                listener?.onSureClick(address, provinceCode, cityCode, districtCode)
                dismiss()
            }
    }
}
