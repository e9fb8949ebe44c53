/*
 * Binder for a row that holds a horizontal, nested list of an artist's works. Each bind gives the
 * inner RecyclerView a new layout manager and a new MultiTypeAdapter with two child types: one
 * image item per work URL, plus a trailing "more" item when there are more than two works.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.databinding.ArtistWorksImageItemBinding
import com.lorvetra.zarkeur.databinding.ArtistWorksItemBinding
import com.lorvetra.zarkeur.databinding.ArtistWorksMoreItemBinding
import com.lorvetra.zarkeur.model.ArtistWorksItem
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.utils.setImageURL

class ArtistWorksBinder : ItemViewBinder<ArtistWorksItem, ArtistWorksBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(ArtistWorksItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: ArtistWorksItem) {
        holder.binding.let {
            // Set on every bind, because a recycled holder may already carry state from another
            // item.
            it.rv.layoutManager = LinearLayoutManager(it.root.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = MultiTypeAdapter()
            adapter.register(ArtistImageItem::class.java, ImageBinder())
            adapter.register(ArtistWorkMoreItem::class.java, WorkMoreBinder())
            val list = mutableListOf<Any>()
            // Null or empty works yield no image items.
            item.works?.let { details->
                if (details.isNotEmpty()) {
                    details.forEach { s->
                        list.add(ArtistImageItem().apply {
                            imageUrl = s
                        })
                    }
                }
            }
            // For example, 3 works give 3 images plus one "more" item, 4 in all; 2 works give just
            // 2 images.
            if ((item.works?.size ?: 0) > 2) {
                list.add(ArtistWorkMoreItem())
            }
            // The list is filled before the adapter is attached, so the first layout shows every
            // item.
            adapter.items = list
            it.rv.adapter = adapter
        }
    }

    class VM(val binding: ArtistWorksItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageBinder : ItemViewBinder<ArtistImageItem, ImageVM>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageVM {
            return ImageVM(ArtistWorksImageItemBinding.inflate(inflater,parent,false))
        }

        override fun onBindViewHolder(holder: ImageVM, item: ArtistImageItem) {
            holder.binding.sdvWork.setImageURL(item.imageUrl)
        }

    }

    class WorkMoreBinder : ItemViewBinder<ArtistWorkMoreItem, WorkMoreVM>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WorkMoreVM {
            return WorkMoreVM(ArtistWorksMoreItemBinding.inflate(inflater,parent,false))
        }

        /**
         * The "more" item has no data to bind, so its layout shows as inflated.
         */
        override fun onBindViewHolder(holder: WorkMoreVM, item: ArtistWorkMoreItem) {

        }

    }

    class ArtistImageItem : BaseFeedType() {
        /**
         * Passed to setImageURL as is, including null.
         */
        var imageUrl: String? = null
    }

    class ArtistWorkMoreItem : BaseFeedType()

    class ImageVM(val binding:ArtistWorksImageItemBinding):RecyclerView.ViewHolder(binding.root)

    class WorkMoreVM(val binding: ArtistWorksMoreItemBinding):RecyclerView.ViewHolder(binding.root)


}
