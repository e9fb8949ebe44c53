/*
 * Shows the filter options as a four-column grid in a full-height popup and reports one choice
 * when the bottom button is tapped. initView must run before initSelectData and refreshData,
 * because both use the lateinit binding and adapter that it sets.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvetra.zarkeur.databinding.PopupGridSelectBinding

/**
 * A four-column grid of the options, one selectable; the bottom button sends the choice, or a
 * result without code when nothing is selected.
 */
class GridSelectPopupWindow(
    context: Context,
    data: List<BaseFilterBean<*>?>,
    filterType: Int,
    position: Int,
    onFilterToViewListener: OnFilterToViewListener
) : BasePopupWindow(context, data, filterType, position, onFilterToViewListener) {
    private lateinit var binding: PopupGridSelectBinding
    private lateinit var adapter: ItemSelectAdapter

    override fun initView(): View {
        height = ViewGroup.LayoutParams.MATCH_PARENT
        binding = PopupGridSelectBinding.inflate(LayoutInflater.from(mContext), null, false)
        // Null options are dropped and the list is copied, but the beans themselves are shared. So
        // a selectStatus change made through the adapter shows on the same objects in mData.
        adapter = ItemSelectAdapter(mContext, mData.filterNotNull().toMutableList())
        binding.rvContent.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvContent.adapter = adapter
        binding.vOutside.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun initSelectData() {
        binding.tvBottom.setOnClickListener {
            // If several options have selectStatus 1, the earliest one in list order is sent.
            onFilterToViewListener?.onFilterToView(resultOf(adapter.mList.firstOrNull { it.selectStatus == 1 }))
            dismiss()
        }
    }

    override fun refreshData() {
        adapter.notifyDataSetChanged()
    }
}
