/*
 * Edits a list of colour entries where type 0 marks a row for entering a new name and type 1 marks
 * an existing named entry. Each row shows its picture from imgUrl, else from uri, else a grey
 * placeholder, and tapping the picture asks the listener to add an image. Pressing Done on a
 * type-0 row copies it into a new type-1 entry inserted before the last item; on a type-1 row it
 * reports a rename. Deleting goes through a confirmation BottomDialog, and the list changes for
 * deletes, renames and images are left to PublishColorListener, while inserts happen here.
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
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.PublishColorItemBinding
import com.lorvetra.zarkeur.model.PublishFeatureBean
import com.lorvetra.zarkeur.utils.BottomDialog
import com.lorvetra.zarkeur.utils.KeyboardUtils
import com.lorvetra.zarkeur.utils.setImageURL

class PublishColorAdapter(items: List<PublishFeatureBean>) :
    BaseQuickAdapter<PublishFeatureBean, PublishColorAdapter.VM>(items) {

    class VM(val binding: PublishColorItemBinding) : QuickViewHolder(binding.root) {

    }

    var publishColorListener: PublishColorListener? = null

    /**
     * Renamed on the JVM so it does not clash with the setter generated for the
     * publishColorListener property.
     */
    @JvmName("publishColorListener")
    fun setPublishColorListener(listener: PublishColorListener?) {
        publishColorListener = listener
    }

    interface PublishColorListener {
        fun addImage(position: Int)
        fun updateColor(position: Int, from: String, to: String)
        fun deleteColor(position: Int)
        fun addColor()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding =
            PublishColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: PublishFeatureBean?) {
        val binding = holder.binding
        item?.apply {
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.sdvGoodsColor.setImageURL(imgUrl)
            } else if (uri != null) {
                binding.sdvGoodsColor.setImageURI(uri)
            } else {
                binding.sdvGoodsColor.setActualImageResource(R.drawable.detail_grey_bg)
            }
            // The add icon depends only on uri, so it stays visible when just a remote imgUrl is
            // shown.
            binding.ivAddImg.visibility = if (uri == null) View.VISIBLE else View.GONE
            binding.sdvGoodsColor.setOnClickListener {
                publishColorListener?.addImage(holder.adapterPosition)
            }
            KeyboardUtils.registerKeyboardVisibleListener(holder.itemView.context) { visible ->
                if (!visible && binding.etColor.isFocused) {
                    // 键盘隐藏时，EditText失去焦点
                    binding.etColor.clearFocus()
                }
            }
            // A type-0 row always starts with an empty field and no delete button.
            if (type != null && type == 0) {
                binding.ivDeleteImg.visibility = View.GONE
                binding.etColor.setText("", TextView.BufferType.NORMAL)
                // Only Done is consumed; other actions return false so default handling runs.
                // Empty input is ignored but still consumes Done.
                binding.etColor.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val input = v.text.toString()
                        if (!TextUtils.isEmpty(input)) {
                            // The new type-1 entry takes the typed name plus this row's uri and
                            // imgUrl; this row's fields are then reset so it shows as blank again.
                            PublishFeatureBean().also {
                                it.type = 1
                                it.info = input
                                it.uri = uri
                                it.imgUrl = imgUrl
                            }.also {
                                uri = null
                                info = null
                                v.text = ""
                                imgUrl = ""
                                // 在倒数第二个添加
                                add(items.size - 1, it)
                                // Rebinds this row so it shows its cleared image and text.
                                notifyItemChanged(holder.adapterPosition)
                                publishColorListener?.addColor()
                            }
                        }
                        true
                    } else false
                }
            }
            if (type != null && type == 1) {
                // A type-1 row shows its stored name as editable text and offers delete.
                binding.etColor.setText(info, TextView.BufferType.EDITABLE)
                binding.ivDeleteImg.visibility = View.VISIBLE
                binding.ivDeleteImg.setOnClickListener {
                    BottomDialog {
                        setContext(holder.itemView.context)
                        setText("要删除当前规格吗？")
                        onCancel {
                            it.dismiss()
                        }
                        onDone {
                            // Focus is cleared first so the field does not keep focus on a row
                            // that is about to be removed.
                            if (binding.etColor.isFocused) {
                                binding.etColor.clearFocus()
                            }
                            publishColorListener?.deleteColor(holder.adapterPosition)
                            it.dismiss()
                        }
                    }
                }
                binding.etColor.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val input = v.text.toString()
                        if (!TextUtils.isEmpty(input)) {
                            // Sends the stored name as the old value and the typed text as the new
                            // one; a null info becomes "null" through toString. info itself is not
                            // changed here.
                            publishColorListener?.updateColor(
                                holder.adapterPosition, info.toString(), input
                            )
                        }
                        true
                    } else false
                }
            }
        }

    }


}
