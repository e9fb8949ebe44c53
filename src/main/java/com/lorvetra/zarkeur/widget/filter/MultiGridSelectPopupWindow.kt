/*
 * Filter popup with two four-column grids and a Done button that reports the selected items. The
 * main grid's adapter gets mData[0]'s childList object itself, so taps set selectStatus on those
 * beans and the Done handler reads them back from the same list. A second, titled grid is filled
 * from mData[1] only when that element exists. binding is lateinit and assigned in initView, so
 * initView must run before initSelectData or refreshData.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvetra.zarkeur.databinding.PopupMultiGridSelectBinding
import com.lorvetra.zarkeur.utils.toast

class MultiGridSelectPopupWindow(
    context: Context,
    data: List<BaseFilterBean<*>?>,
    filterType: Int,
    position: Int,
    onFilterToViewListener: OnFilterToViewListener
) : BasePopupWindow(context, data, filterType, position, onFilterToViewListener) {
    private lateinit var binding: PopupMultiGridSelectBinding
    private var mSelectList: MutableList<FilterResultBean> = ArrayList()
    private lateinit var mAdapter: ItemSelectAdapter
    private var mExtAdapter: ItemSelectAdapter? = null

    override fun initView(): View {
        binding = PopupMultiGridSelectBinding.inflate(LayoutInflater.from(mContext), null, false)

        // mData must be non-empty, with a BaseFilterBean as its first element, or this cast
        // throws.
        var mList = (mData[0] as BaseFilterBean<*>).childList as MutableList<BaseFilterBean<*>>
        mAdapter = ItemSelectAdapter(mContext, mList)
        mAdapter.isCanMulSelect = false
        binding.rvShenFen.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvShenFen.adapter = mAdapter

        // The extra grid starts with a new empty list that refreshData fills.
        mList = mutableListOf<BaseFilterBean<*>>()
        mExtAdapter = ItemSelectAdapter(mContext, mList)
        mExtAdapter!!.isCanMulSelect = false
        binding.rvExt.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvExt.adapter = mExtAdapter

        return binding.root
    }

    override fun initSelectData() {
        binding.tvDone.setOnClickListener {
            try {
                // Cleared on each press so that repeated presses do not collect duplicates.
                mSelectList.clear()
                val list = (mData[0] as BaseFilterBean<*>).childList as List<BaseFilterBean<*>>
                if (list.isNotEmpty()) {
                    // Only mData[0]'s children are read; e.g. statuses [0,1,1] yield two results,
                    // both tagged with mPosition and filterType.
                    for (i in list.indices) {
                        val baseBean: BaseFilterBean<*> = list[i]
                        if (baseBean.selectStatus == 1) {
                            val bean = FilterResultBean()
                            bean.popupIndex = mPosition
                            bean.popupType = filterType
                            bean.itemId = baseBean.id
                            bean.name = baseBean.itemName
                            bean.code = baseBean.code
                            mSelectList.add(bean)
                        }
                    }
                }
                // With nothing selected, a toast is shown and the popup stays open.
                if (mSelectList.isEmpty()) {
                    toast {
                        context = mContext
                        text = "请选择项目"
                    }
                    return@setOnClickListener
                }
                // The listener gets the results before the popup is dismissed.
                onFilterToViewListener!!.onFilterListToView(mSelectList)
                this.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun refreshData() {
        mAdapter.notifyDataSetChanged()

        // With only one data element, llExt is left untouched.
        if (mData.size > 1) {
            val ext = mData[1] as BaseFilterBean<*>
            binding.llExt.visibility = View.VISIBLE
            binding.tvExt.text = ext.itemName //额外的标题

            mExtAdapter?.let {
                it.mList.clear()
                it.notifyDataSetChanged()
                it.addAll(((mData[1] as BaseFilterBean<*>).childList) as MutableList<BaseFilterBean<*>>)
            }
        }
    }
}
