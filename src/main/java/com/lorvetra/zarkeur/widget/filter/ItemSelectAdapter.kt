/*
 * Grid adapter that shows each BaseFilterBean as a button and toggles its selectStatus on tap. It
 * edits the beans in mList in place, so the code that supplied the list reads the result there. A
 * selectStatus of 0 means unselected, and any other value is drawn as selected.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.ItemMulItemBinding
import com.lorvetra.zarkeur.utils.dp

class ItemSelectAdapter(val mContext: Context, var mList: MutableList<BaseFilterBean<*>>)
    : BaseQuickAdapter<BaseFilterBean<*>, ItemSelectAdapter.VM>(mList) {
    //是否可以多选
    var isCanMulSelect = false

    class VM(val binding: ItemMulItemBinding) : QuickViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding = ItemMulItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, bean: BaseFilterBean<*>?) {
        try {
            val binding = holder.binding

            binding.btnContent.text = bean?.itemName

            var isContainSelect = false
            mList.forEach {
                if (it.selectStatus == 1) {
                    isContainSelect = true
                    return@forEach
                }
            }

            // Status 0 gets a white fill and black text; any other value gets a black fill and
            // white text, both with a black 1f.dp stroke.
            if (bean?.selectStatus == 0) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.WHITE)
                gradientDrawable.setStroke(1f.dp.toInt(), Color.BLACK)
                binding.btnContent.setTextColor(Color.BLACK)
                binding.btnContent.background = gradientDrawable
            } else {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.BLACK)
                gradientDrawable.setStroke(1f.dp.toInt(), Color.BLACK)
                binding.btnContent.setTextColor(Color.WHITE)
                binding.btnContent.background = gradientDrawable
            }

            // position is captured at bind time; in multi-select mode only the item at that index
            // toggles, e.g. statuses [1,0,0] tapped at 2 become [1,0,1].
            binding.btnContent.setOnClickListener {
                if (isCanMulSelect) {
                    for (i in mList.indices) {
                        if (i == position) {
                            if (mList[position].selectStatus == 0) {
                                mList[position].selectStatus = 1
                            } else {
                                mList[position].selectStatus = 0
                            }
                        }
                    }
                } else {
                    // Single-select: the tapped item toggles and every other item resets, e.g.
                    // [1,0,0] tapped at 2 becomes [0,0,1], and a second tap gives [0,0,0].
                    for (i in mList.indices) {
                        if (i == position) {
                            if (mList[position].selectStatus == 0) {
                                mList[position].selectStatus = 1
                            } else {
                                mList[position].selectStatus = 0
                            }
                        } else {
                            mList[i].selectStatus = 0
                        }
                    }
                }
                // Rebinds every row, since single-select can change items besides the tapped one.
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
