/*
 * Binds a DetailShop item into the shop row of a detail list and passes its data on to other code.
 * Each bind copies the title and image URL into the orderBean inherited from DetailItemBinder,
 * fills the row's views, and posts the title as a "getShopName" event.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.databinding.DetailShopItemBinding
import com.lorvetra.zarkeur.model.DetailShop
import com.lorvetra.zarkeur.utils.setImageURL

class DetailShopBinder : DetailItemBinder<DetailShop, DetailShopBinder.ShopViewHolder>() {

  inner class ShopViewHolder(val binding: DetailShopItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShopViewHolder {
    val binding = DetailShopItemBinding.inflate(inflater, parent, false)
    return ShopViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ShopViewHolder, item: DetailShop) {
    holder.binding.apply {
      orderBean.shopName = item.title
      orderBean.shopImg = item.imgUrl

      sdvShop.setImageURL(item.imgUrl)
      tvTitle.text = item.title
      tvNickName.text = item.nickName
      tvRegisterTime.text = item.registerTime
      tvLink.text = item.linkText

      // The title is posted on every bind, so observers can get the same title again when the row
      // is bound a second time.
      LiveEventBus.get<String>("getShopName").post(item.title)
    }
  }
}
