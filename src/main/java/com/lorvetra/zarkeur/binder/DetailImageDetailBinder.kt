/*
 * Binds a DetailImage item into a list row that shows one image. The row is inflated through view
 * binding, and each bind passes the item's detailImageUrl to the setImageURLAutoHeight helper.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.DetailImageDetailsItemBinding
import com.lorvetra.zarkeur.model.DetailImage
import com.lorvetra.zarkeur.utils.setImageURLAutoHeight

class DetailImageDetailBinder : ItemViewBinder<DetailImage, DetailImageDetailBinder.ImageDetailVM>() {

  class ImageDetailVM(val binding: DetailImageDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageDetailVM {
    val binding = DetailImageDetailsItemBinding.inflate(inflater, parent, false)
    return ImageDetailVM(binding)
  }

  override fun onBindViewHolder(holder: ImageDetailVM, item: DetailImage) {
    holder.binding.apply {
      // This runs on every bind, so a recycled holder always switches to the current item's URL.
      sdvDetail.setImageURLAutoHeight(item.detailImageUrl)
    }
  }
}
