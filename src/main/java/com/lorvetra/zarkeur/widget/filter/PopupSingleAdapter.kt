/*
 * Shows filter beans as single-choice rows: a row whose selectStatus is 0 is drawn plain black,
 * any other row bold blue. A tap sets that bean's selectStatus to 1 and all others to 0 in mData,
 * rebinds every row, then reports the tapped position to the listener. Selection lives in the
 * beans, so callers read it from the same list.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.ItemPopupSingleBinding

class PopupSingleAdapter(val mContext: Context, val mData: List<BaseFilterBean<*>>) :
    BaseQuickAdapter<BaseFilterBean<*>, PopupSingleAdapter.VM>(mData) {

    /**
     * Set through setOnItemClickListener; while null, taps still change the selection but report
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding: ItemPopupSingleBinding =
            ItemPopupSingleBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: BaseFilterBean<*>?) {
        holder.binding.tvContent.text = item?.itemName

        var selectPosition = 0
        mData.forEachIndexed { index, it ->
            if (it.selectStatus == 1) {
                selectPosition = index
                return@forEachIndexed
            }
        }
        // A null item also fails this check, so it gets the highlighted style.
        if (item?.selectStatus == 0) {
            holder.binding.tvContent.paint.isFakeBoldText =false
            holder.binding.tvContent.setTextColor(Color.BLACK)
        } else {
            holder.binding.tvContent.paint.isFakeBoldText = true
            holder.binding.tvContent.setTextColor(
                try {
                    Color.parseColor("#0078E6")
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }
            )
        }
        holder.itemView.setOnClickListener {
            mData.forEachIndexed { index, _ ->
                if (index == position) {
                    // For example, tapping position 2 in a four-item list leaves statuses 0, 0, 1,
                    // 0.
                    mData[position].selectStatus = 1
                } else {
                    mData[index].selectStatus = 0
                }
            }
            // A full refresh is used because the previously selected row may be anywhere in the
            // list and must lose its highlight.
            notifyDataSetChanged()
            // Runs after the statuses are updated, so the listener already sees the new selection.
            onItemClickListener?.onItemClick(position)
        }
    }


    class VM(val binding: ItemPopupSingleBinding) : QuickViewHolder(binding.root) {

    }

    /**
     * 设置监听
     */
    public fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
