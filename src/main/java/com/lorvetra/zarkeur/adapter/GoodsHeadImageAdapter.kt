/*
 * Shows a list of local images where each entry either displays its picked image with a delete
 * button or, when it has no uri, a grey placeholder with an add button. Taps are not handled here;
 * they are passed by adapter position to the OnClickListener the owner sets. As an
 * ItemTouchCallback.ItemTouchListener, the adapter also receives drag moves through onMove and
 * reorders the caller's list in place.
 */
package com.lorvetra.zarkeur.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.RvImageItemBinding
import com.lorvetra.zarkeur.model.LocalImageInfo
import java.util.Collections

class GoodsHeadImageAdapter(private val items: MutableList<LocalImageInfo>) :
    RecyclerView.Adapter<GoodsHeadImageAdapter.VM>(), ItemTouchCallback.ItemTouchListener {

    class VM(val binding: RvImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    var onClickListener: OnClickListener? = null

    /**
     * JvmName gives this function its own JVM name, since a plain setOnClickListener would clash
     * with the setter generated for the onClickListener property.
     */
    @JvmName("onClickListener")
    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun onAddImage(position: Int)
        fun onDeleteImage(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        val binding =
            RvImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int) {
        val binding = holder.binding
        val localImageInfo = items[position]
        if (localImageInfo.uri != null) {
            binding.sdvGoodsImg.setImageURI(localImageInfo.uri)
            binding.ivAddImg.visibility = View.GONE
            binding.ivDeleteImg.visibility = View.VISIBLE
            binding.ivDeleteImg.setOnClickListener {
                // adapterPosition is read at click time rather than captured at bind, so the index
                // stays correct after moves made since this row was bound.
                onClickListener?.onDeleteImage(holder.adapterPosition)
            }
        } else {
            binding.sdvGoodsImg.setActualImageResource(R.drawable.detail_grey_bg)
            binding.ivAddImg.visibility = View.VISIBLE
            binding.ivDeleteImg.visibility = View.GONE
            binding.ivAddImg.setOnClickListener {
                onClickListener?.onAddImage(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Moves the entry at from to to by adjacent swaps, shifting the entries between by one; e.g.
     * from 1 to 3 swaps 1-2 then 2-3, and from 3 to 1 swaps 3-2 then 2-1.
     */
    override fun onMove(from: Int, to: Int) {
        items.also {
            if (from < to) {
                (from until to).forEach { index ->
                    Collections.swap(it, index, index + 1)
                }
            } else {
                (from downTo to + 1).forEach { index ->
                    Collections.swap(it, index, index - 1)
                }
            }
            notifyItemMoved(from, to)
        }
    }


}
