package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.PopupAreaSelectBinding

/**
 * Up to three columns: the options, the children of the selected option, and their children.
 * Done sends the deepest selected option. A selected child whose code is "more" is the "more"
 * entry: the result is then the option above it, tagged "more".
 */
class AreaSelectPopupWindow(
    context: Context,
    data: List<BaseFilterBean<*>?>,
    filterType: Int,
    position: Int,
    onFilterToViewListener: OnFilterToViewListener,
    filterTabView: FilterTabView?
) : BasePopupWindow(context, data, filterType, position, onFilterToViewListener) {
    private lateinit var binding: PopupAreaSelectBinding
    private val columns = mutableListOf<ColumnAdapter>()

    override fun initView(): View {
        binding = PopupAreaSelectBinding.inflate(LayoutInflater.from(mContext), null, false)
        listOf(binding.rvParent, binding.rvChild, binding.rvThird).forEachIndexed { level, rv ->
            val adapter = ColumnAdapter(if (level == 0) R.layout.item_area_parent else R.layout.item_area_child)
            columns.add(adapter)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = adapter
        }
        return binding.root
    }

    override fun initSelectData() {
        binding.tvDone.setOnClickListener {
            val path = mutableListOf<BaseFilterBean<*>>()
            var level: List<BaseFilterBean<*>>? = mData.filterNotNull()
            while (true) {
                val picked = level?.firstOrNull { it.selectStatus == 1 } ?: break
                path.add(picked)
                level = picked.childList?.filterIsInstance<BaseFilterBean<*>>()
            }
            val more = path.lastOrNull()?.code == "more"
            if (more) path.removeAt(path.size - 1)
            val result = resultOf(path.lastOrNull())
            if (more) result.tag = "more"
            onFilterToViewListener?.onFilterToView(result)
            dismiss()
        }
    }

    override fun refreshData() {
        // Each column lists the children of the option selected in the column before it.
        var list: List<BaseFilterBean<*>> = mData.filterNotNull()
        listOf(binding.rvParent, binding.rvChild, binding.rvThird).forEachIndexed { level, rv ->
            columns[level].list = list
            rv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            list = list.firstOrNull { it.selectStatus == 1 }?.childList?.filterIsInstance<BaseFilterBean<*>>().orEmpty()
        }
    }

    /** One column; a tap makes its row the only selected one in the column. */
    inner class ColumnAdapter(private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var list: List<BaseFilterBean<*>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = list[position]
            val tv = holder.itemView as TextView
            tv.text = bean.itemName
            tv.setTextColor(if (bean.selectStatus == 1) Color.parseColor("#0078E6") else Color.BLACK)
            tv.setOnClickListener {
                list.forEachIndexed { index, it -> it.selectStatus = if (index == position) 1 else 0 }
                refreshData()
            }
        }
    }
}
