/*
 * Shows a list of sizes where type-3 items are existing sizes, each editable and with a delete
 * button, and a type-2 item is the input row for a new size. Pressing Done on the input row builds
 * a type-3 item, inserts it just before the last position, then calls addSize. Edits and deletes
 * are not applied to the list here; they are reported through PublishSizeListener with the row's
 * current position, and the listener must change the data. Because new sizes go at items.size - 1,
 * the input row must stay last.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.PublishSizeItemBinding
import com.lorvetra.zarkeur.dialog.CommonBottomDialog
import com.lorvetra.zarkeur.model.PublishFeatureBean
import com.lorvetra.zarkeur.utils.KeyboardUtils

class PublishSizeAdapter(private val itemList: MutableList<PublishFeatureBean>) :
    BaseQuickAdapter<PublishFeatureBean, PublishSizeAdapter.VM>(itemList) {

    /**
     * Optional; while null, new sizes are still inserted but edits and deletes have no effect.
     */
    var publishSizeListener: PublishSizeListener? = null

    /**
     * JvmName gives this Java method a different name, so it does not clash with the setter
     * generated for the var above.
     */
    @JvmName("publishSizeListener")
    fun setPublishSizeListener(listener: PublishSizeListener?) {
        publishSizeListener = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(PublishSizeItemBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: PublishFeatureBean?) {
        val binding = holder.binding
        // Each bind registers a keyboard callback for this row's binding; when the keyboard
        // reports hidden, the field drops focus.
        KeyboardUtils.registerKeyboardVisibleListener(holder.itemView.context) {
            if (!it) {
                if (binding.etColor.isFocused) {
                    binding.etColor.clearFocus()
                }
            }
        }
        if (item != null) {
            if (item.type == 2) {
                // The input row has no delete button and starts blank when rebound.
                binding.ivDeleteImg.visibility = View.GONE
                binding.etColor.setText("")
                binding.etColor.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val text = v.text.toString()
                        // Empty input adds nothing, yet Done is still reported as handled below.
                        if (!TextUtils.isEmpty(text)) {
                            val sizeBean = PublishFeatureBean().apply {
                                this.type = 3
                                this.info = text
                            }
                            // The field is cleared before inserting, so the input row is blank and
                            // ready for the next size.
                            v.text = ""
                            // insert before the trailing input item
                            add(items.size - 1, sizeBean)
                            publishSizeListener?.addSize()
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            // An existing size row, prefilled with its stored text as editable content.
            if (item.type == 3) {
                binding.ivDeleteImg.visibility = View.VISIBLE
                binding.etColor.setText(item.info, TextView.BufferType.EDITABLE)
                binding.ivDeleteImg.setOnClickListener {
                    CommonBottomDialog.of(holder.itemView.context)
                        .content("要删除当前规格吗？")
                        .onCancel { dialog -> dialog.dismiss() }
                        .onDone {
                            // Focus is dropped before the listener is asked to remove this row.
                            if (binding.etColor.isFocused) {
                                binding.etColor.clearFocus()
                            }
                            // adapterPosition is read at click time, so the index matches the
                            // row's place after earlier inserts or removals.
                            publishSizeListener?.deleteSize(holder.adapterPosition)
                            it.dismiss()
                        }
                        .showDialog()
                }
                binding.etColor.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val text = v.text.toString()
                        if (!TextUtils.isEmpty(text)) {
                            // Sends the old and new text without touching the item, e.g. editing
                            // "S" to "M" reports updateSize(position, "S", "M").
                            publishSizeListener?.updateSize(holder.adapterPosition, item.info.toString(), text)
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Callbacks for size changes; update and delete receive the row's adapter position.
     */
    interface PublishSizeListener {
        fun addSize()
        fun updateSize(position: Int, from: String, to: String)
        fun deleteSize(position: Int)

    }

    class VM(val binding: PublishSizeItemBinding) : QuickViewHolder(binding.root)
}
