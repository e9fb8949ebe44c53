/*
 * Shows a fixed separator row in a multitype list: the inflated layout carries all of its
 * appearance, so binding does nothing and each FeedSeparator only needs its own view holder.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.FeedSeparatorItemBinding
import com.lorvetra.zarkeur.model.FeedSeparator

class FeedSeparatorBinder:ItemViewBinder<FeedSeparator, FeedSeparatorBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(FeedSeparatorItemBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: VM, item: FeedSeparator) = Unit

    class VM(val binding: FeedSeparatorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
