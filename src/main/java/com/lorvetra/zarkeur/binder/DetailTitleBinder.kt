/*
 * Binds a DetailTitle item into a title row by setting its title and subtitle text from the item
 * each time a holder is bound.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.databinding.DetailTitleItemBinding
import com.lorvetra.zarkeur.model.DetailTitle

class DetailTitleBinder : ItemViewBinder<DetailTitle, DetailTitleBinder.DetailTitleVM>() {

  /**
   * Set in onCreateViewHolder from the parent, so it holds the context of the most recent parent
   * and stays null until the first holder is created.
   */
  private var context: Context? = null

  class DetailTitleVM(val binding: DetailTitleItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DetailTitleVM {
    context = parent.context
    val binding = DetailTitleItemBinding.inflate(inflater, parent, false)
    return DetailTitleVM(binding)
  }

  override fun onBindViewHolder(holder: DetailTitleVM, item: DetailTitle) {
    holder.binding.apply {
      tvTitle.text = item.title
      tvSubTitle.text = item.subTitle
    }
  }
}
