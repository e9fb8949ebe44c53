/*
 * Renders followed artists from FollowedArtistItem as rows showing name, English name, description
 * and an avatar loaded from avatarUrl. onCreateViewHolder inflates the row layout into VM, and
 * onBindViewHolder fills it, skipping null items.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.MyFollowsItemBinding
import com.lorvetra.zarkeur.model.FollowedArtistItem
import com.lorvetra.zarkeur.utils.setImageURL

class FollowedArtistAdapter(items: List<FollowedArtistItem>) :
    BaseQuickAdapter<FollowedArtistItem, FollowedArtistAdapter.VM>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding = MyFollowsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: FollowedArtistItem?) {
        val binding = holder.binding
        if (item != null) {
            binding.apply {
                // Text fields are assigned as-is, with no placeholder for null values.
                tvName.text = item.name
                tvEnglishName.text = item.englishName
                tvDescription.text = item.desc
                sdv.setImageURL(item.avatarUrl)
                binding.root.setOnClickListener {

                }
            }
        }
    }

    /**
     * Keeps the generated binding so bind code can reach the row's views without lookups.
     */
    class VM(val binding: MyFollowsItemBinding) : QuickViewHolder(binding.root)
}
