/*
 * Binds ProductInfo.ParamListDTO entries to rows that show only each entry's paramName, with
 * BaseQuickAdapter managing the list and a view-binding holder supplying the row views.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.ListDialogItemBinding
import com.lorvetra.zarkeur.model.ProductInfo

class ListDialogAdapter(items: List<ProductInfo.ParamListDTO>) :
    BaseQuickAdapter<ProductInfo.ParamListDTO,
            ListDialogAdapter.VM>(items) {

    class VM(val binding: ListDialogItemBinding) : QuickViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        val binding = ListDialogItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: ProductInfo.ParamListDTO?) {
        // A null item sets null text, which the TextView shows as empty.
        holder.binding.tv.text = item?.paramName
    }


}
