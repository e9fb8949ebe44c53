/*
 * Lists the filter options in a full-height popup. Once initSelectData has set the click listener,
 * tapping a row sends that option through resultOf and dismisses at once, with no confirm step.
 * initView must run first, because the other two methods use the lateinit binding and adapter that
 * it sets.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetra.zarkeur.databinding.PopupSingleSelectBinding

/**
 * A list of the options; a tap chooses one and closes the popup.
 */
class SingleSelectPopupWindow(
    context: Context,
    data: List<BaseFilterBean<*>?>,
    filterType: Int,
    position: Int,
    onFilterToViewListener: OnFilterToViewListener
) : BasePopupWindow(context, data, filterType, position, onFilterToViewListener) {
    private lateinit var binding: PopupSingleSelectBinding
    private lateinit var adapter: PopupSingleAdapter

    override fun initView(): View {
        height = ViewGroup.LayoutParams.MATCH_PARENT
        binding = PopupSingleSelectBinding.inflate(LayoutInflater.from(mContext), null, false)
        adapter = PopupSingleAdapter(mContext, mData.filterNotNull())
        binding.rvContent.layoutManager = LinearLayoutManager(mContext)
        binding.rvContent.adapter = adapter
        binding.vOutside.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun initSelectData() {
        adapter.setOnItemClickListener(object : PopupSingleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // position is an index into the adapter's filtered list, not into mData. With
                // mData [null, A, B], a tap on position 0 sends A.
                onFilterToViewListener?.onFilterToView(resultOf(adapter.mData[position]))
                dismiss()
            }
        })
    }

    override fun refreshData() {
        adapter.notifyDataSetChanged()
    }
}
