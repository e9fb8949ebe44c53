/*
 * Lets the user pick one PublishPriceBean variant from a three-column grid, set a quantity, and
 * post the pick on the "addCart" event, with "gotoOrder" following when buying. `bindData`
 * supplies the list, and `initView` then starts from the first entry flagged selected, or index 0.
 * It shows that entry's price and image and wires the grid, quantity and action buttons. The list
 * is shared by reference between the caller, the dialog and the adapter, while `selectedPosition`
 * tracks which entry the actions send.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.DetailFeatureDialogBinding
import com.lorvetra.zarkeur.databinding.DialogFeatureItemBinding
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.setImageURL
import com.lorvetra.zarkeur.utils.toast

class DetailFeatureDialog private constructor(val mContext: Context) :
    BaseDialog<DetailFeatureDialogBinding>(mContext) {
    /**
     * Quantity shown in tvCount and written into the chosen bean as a string; it starts at 1 and
     * the decrease button never takes it below 1.
     */
    private var count: Int = 1
    private var data = mutableListOf<PublishPriceBean>()
    /**
     * Index into data of the variant the add and buy buttons send; only read when data is
     * non-empty.
     */
    private var selectedPosition = 0

    companion object {
        fun of(context: Context): DetailFeatureDialog {
            return DetailFeatureDialog(context)
        }
    }

    override fun getViewBinding(): DetailFeatureDialogBinding {
        return DetailFeatureDialogBinding.inflate(LayoutInflater.from(mContext))
    }


    fun bindData(list: MutableList<PublishPriceBean>?): DetailFeatureDialog {
        // A null list throws here through !!. The list is kept rather than copied, so selection
        // flags set later are written into the caller's beans.
        this.data = list!!
        return this
    }

    override fun initView() {
        binding.tvCount.text = count.toString()
        // Example: with flags [false, true, true] the loop stops at index 1, and index 2 keeps its
        // flag until the first tap clears it. With no entry flagged, position stays 0.
        var position = 0
        if (data.size > 0) {
            for (i in data.indices) {
                if (data[i].selected) {
                    position = i
                    break
                }
            }
            // Flags the starting pick so the grid draws it as selected even when the default of
            // index 0 was used.
            data[position].selected = true
            selectedPosition = position
            binding.tvPrice.text = "¥${data[position].price}"
            binding.sdvProduct.setImageURL(data[position].colorUrl)
        }


        binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        val adapter = FeatureAdapter(data)

        // Setting each flag to whether its index matches leaves exactly one entry selected.
        // notifyDataSetChanged then redraws every cell, since both the old and new picks change
        // look.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            for (i in data.indices) {
                data[i].selected = i == position
            }

            clickedAdapter.notifyDataSetChanged()
            binding.tvPrice.text = "¥${data[position].price}"
            binding.sdvProduct.setImageURL(data[position].colorUrl)
            selectedPosition = position
        }
        binding.rv.adapter = adapter

        binding.ivIncrease.setOnClickListener {
            count += 1
            binding.tvCount.text = count.toString()
        }
        binding.ivDecrease.setOnClickListener {
            // Count stops at 1.
            if (count > 1) {
                count -= 1
                binding.tvCount.text = count.toString()
            }
        }
        binding.tvAddArt.setOnClickListener {
            // With no variant there is nothing to add or buy.
            if (data.isEmpty()) return@setOnClickListener
            toast {
                context = mContext
                text = "已加入购物车"
            }
            // The bean posted is the same object held in data, with its count overwritten by the
            // current quantity, so receivers get that live instance.
            val bean = data[selectedPosition]
            bean.count = count.toString()
            LiveEventBus.get<PublishPriceBean>("addCart").post(bean)
            dismiss()
        }
        binding.tvBuy.setOnClickListener {
            if (data.isEmpty()) return@setOnClickListener
            val bean = data[selectedPosition]
            bean.count = count.toString()
            LiveEventBus.get<PublishPriceBean>("addCart").post(bean)
            dismiss()
            // After the dismiss, "gotoOrder" is posted 500 ms later on Single.UIHandler, delayed
            // from the "addCart" post just above.
            Single.UIHandler.postDelayed({
                LiveEventBus.get<Any>("gotoOrder").post("gotoOrder")
            }, 500L)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * An inner class so it can reach mContext for the background drawables. Each cell's bold text
     * and background come only from the bean's selected flag, so changing flags in data and
     * notifying is enough to restyle.
     */
    inner class FeatureAdapter(val data: MutableList<PublishPriceBean>) :
        BaseQuickAdapter<PublishPriceBean, VM>(data) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
            return VM(
                DialogFeatureItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        /**
         * A null item leaves the holder's views as they were last bound.
         */
        override fun onBindViewHolder(holder: VM, position: Int, item: PublishPriceBean?) {
            val binding = holder.binding
            item?.let {
                binding.sdv.setImageURL(it.colorUrl)
                binding.tvTitle.text = "${it.color} ${it.size}"
                binding.tvPrice.text = "¥${it.price}"
                binding.tvTitle.typeface = if (it.selected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
                binding.tvPrice.typeface = if (it.selected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
                binding.root.background = if (it.selected) {
                    ContextCompat.getDrawable(mContext, R.drawable.detail_feature_selected_bg)
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.detail_feature_unselect_bg)
                }

            }

        }
    }

    /**
     * Holder that keeps the item binding so onBindViewHolder can reach its views.
     */
    class VM(val binding: DialogFeatureItemBinding) : QuickViewHolder(binding.root)
}
