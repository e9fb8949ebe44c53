/*
 * Shows a price and two payment options in a dialog. It is built with of(), given a price through
 * the chained price() call, and wired up in initView. Each payment row shows a toast and then
 * dismisses the dialog; the close icon only dismisses it.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.OrderPayDialogBinding
import com.lorvetra.zarkeur.utils.toast

class PayDialog private constructor(val mContext: Context) : BaseDialog<OrderPayDialogBinding>(mContext) {

    /**
     * If price() is never called, this value is shown, giving "￥--".
     */
    private var mPrice: String = "--"

    companion object {
        fun of(context: Context): PayDialog = PayDialog(context)
    }

    override fun getViewBinding(): OrderPayDialogBinding = OrderPayDialogBinding.inflate(LayoutInflater.from(mContext))

    /**
     * This only stores the value. tvPrice is written once in initView, so calling this after that
     * has no visible effect.
     */
    fun price(price: String): PayDialog {
        mPrice = price
        return this
    }

    override fun initView() {
        binding.apply {
            tvPrice.text = "￥$mPrice"
            llAliPay.setOnClickListener {
                toast {
                    context = mContext
                    text = "跳往支付宝支付"
                }
                dismiss()
            }
            llWechatPay.setOnClickListener {
                toast {
                    context = mContext
                    text = "跳往微信支付"
                }
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
