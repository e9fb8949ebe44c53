/*
 * Bottom-sheet dialog for editing the price and stock of one color/size variant. Callers chain
 * of(), then bindData() for the variant label, displayData() for prefilled values and onDone() for
 * the result, then call showDialog(). showDialog sets up the window once, fills the fields, wires
 * the buttons and shows the dialog. Done passes the two typed strings to the callback only when
 * both are non-empty, and every dismissal also closes the soft keyboard.
 */
package com.lorvetra.zarkeur.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.PublishEditStockDialogBinding
import com.lorvetra.zarkeur.utils.KeyboardUtils
import com.lorvetra.zarkeur.utils.toast

class PublishEditStockDialog private constructor(private val mContext: Context) : Dialog(mContext, R.style.bottom_dialog) {
    private val binding: PublishEditStockDialogBinding by lazy { PublishEditStockDialogBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Guards the one-time window setup, so showDialog can be called again on the same instance.
     */
    private var hasSetContent: Boolean = false
    private var color: String? = null
    private var size: String? = null
    private var price: String? = null
    private var stock: String? = null
    /**
     * Must be set through onDone() before Done is tapped; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: (String, String) -> Unit

    companion object {
        fun of(context: Context): PublishEditStockDialog = PublishEditStockDialog(context)
    }

    fun bindData(color: String?, size: String?): PublishEditStockDialog {
        this.color = color
        this.size = size
        return this
    }

    fun displayData(price: String?, stock: String?): PublishEditStockDialog {
        this.price = price
        this.stock = stock
        return this
    }

    fun onDone(done: (String, String) -> Unit): PublishEditStockDialog {
        this.block = done
        return this
    }

    fun showDialog() {
        if (!hasSetContent) {
            hasSetContent = true
            // requestWindowFeature must come before setContentView, which is why both sit inside
            // the one-time branch.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window!!.apply {
                setWindowAnimations(R.style.bottom_dialog_anim)
                setGravity(Gravity.BOTTOM)

                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
        }

        // When the keyboard hides, whichever input is focused loses focus, so no cursor is left in
        // a field.
        KeyboardUtils.registerKeyboardVisibleListener(mContext) { isVisible ->
            if (!isVisible) {
                if (binding.etPrice.isFocused) binding.etPrice.clearFocus()
                if (binding.etStock.isFocused) binding.etStock.clearFocus()
            }
        }

        // Both values are nullable in the template, so with color "Red" and size null the label
        // reads "Red/null".
        binding.tvFeature.text = "$color/$size"

        // Empty or null values leave the field's current text untouched, so a reused dialog keeps
        // what was there before. Price skips only null or empty values, while stock also skips
        // whitespace-only text.
        if (!TextUtils.isEmpty(price)) {
            binding.etPrice.setText(price, TextView.BufferType.EDITABLE)
        }
        if (!stock.isNullOrBlank()) {
            binding.etStock.setText(stock, TextView.BufferType.EDITABLE)
        }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDone.setOnClickListener {
            val inputPrice = binding.etPrice.text.toString()
            val inputStock = binding.etStock.text.toString()
            // Only emptiness is checked, so a whitespace-only entry passes and reaches the
            // callback unchanged.
            if (TextUtils.isEmpty(inputPrice) || TextUtils.isEmpty(inputStock)) {
                toast {
                    context = mContext
                    text = "请输入价格和库存"
                }
                return@setOnClickListener
            }

            block(inputPrice, inputStock)
            dismiss()
        }

        KeyboardUtils.closeKeyboard(mContext)

        show()
    }

    /**
     * Closing the keyboard here covers Cancel, Done and any other way the dialog is dismissed.
     */
    override fun dismiss() {
        super.dismiss()

        KeyboardUtils.closeKeyboard(mContext)
    }
}
