/*
 * Shows a vertical list of ProductInfo.ParamListDTO entries and hands the tapped one to a
 * callback. `data` and `onSelect` store the list and callback, and `initView` builds a
 * ListDialogAdapter over that same list. A tap passes the entry at the tapped position to the
 * callback, then dismisses.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetra.zarkeur.adapter.ListDialogAdapter
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.CommonListDialogBinding
import com.lorvetra.zarkeur.model.ProductInfo

class CommonListDialog private constructor(val mContext: Context) :
    BaseDialog<CommonListDialogBinding>(mContext) {
    /**
     * The list given to `data` is stored as-is, not copied, so the adapter and the click handler
     * both index the caller's list.
     */
    private var items = mutableListOf<ProductInfo.ParamListDTO>()
    private var onSelect: ((ProductInfo.ParamListDTO) -> Unit)? = null
    companion object {fun of(context: Context):CommonListDialog = CommonListDialog(context) }

    override fun getViewBinding(): CommonListDialogBinding {
        return CommonListDialogBinding.inflate(LayoutInflater.from(mContext))
    }

    fun data(data:MutableList<ProductInfo.ParamListDTO>):CommonListDialog {
        this.items = data
        return this
    }

    fun onSelect(onSelect:((ProductInfo.ParamListDTO) -> Unit)?):CommonListDialog {
        this.onSelect = onSelect
        return this
    }

    override fun initView() {

        binding.rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = ListDialogAdapter(items)
        adapter.setOnItemClickListener { _, _, position ->
            onSelect?.invoke(items[position])
            dismiss()
        }
        binding.rv.adapter = adapter

    }
}
