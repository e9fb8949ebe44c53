/*
 * Binds a detail page's price, title, subtitle and summary. It copies the title and price into the
 * inherited orderBean and posts the title on the LiveEventBus key "getProductName". Each bind
 * posts again, so rebinding the same item repeats the event.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.databinding.DetailDescriptionItemBinding
import com.lorvetra.zarkeur.model.DetailDescription

class DetailDescriptionBinder :
    DetailItemBinder<DetailDescription, DetailDescriptionBinder.DescriptionVM>() {
    class DescriptionVM(val binding: DetailDescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): DescriptionVM {
        return DescriptionVM(DetailDescriptionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: DescriptionVM, item: DetailDescription) {
        val binding = holder.binding
        binding.tvPrice.text = item.price
        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.subTitle
        binding.tvInfo.text = item.summary

        orderBean.title = item.title
        orderBean.price = item.price

        // Observers receive this only if they use exactly the same key string.
        LiveEventBus.get<String>("getProductName").post(item.title)
    }
}
