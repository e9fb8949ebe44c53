/*
 * MultiType binder for one artist profile row. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder copies the name, English name, info and detail text and loads the avatar with
 * setImageURL.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.ArtistProfiloItemBinding
import com.lorvetra.zarkeur.model.ArtistProfiloItem
import com.lorvetra.zarkeur.utils.setImageURL

class ArtistProfileBinder: ItemViewBinder<ArtistProfiloItem,ArtistProfileBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(ArtistProfiloItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: ArtistProfiloItem) {
        holder.binding.let {
            it.tvName.text = item.name
            it.tvNameEnglish.text = item.nameEnglish
            it.tvInfo.text = item.info
            it.tvDetail.text = item.detail
            it.sdvAvatar.setImageURL(item.avatarUrl)
        }
    }

    /**
     * Keeps the binding so each bind reaches its views directly.
     */
    class VM(val binding: ArtistProfiloItemBinding):RecyclerView.ViewHolder(binding.root){}

}
