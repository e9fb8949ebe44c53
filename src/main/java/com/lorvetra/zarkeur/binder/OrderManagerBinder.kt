/*
 * Binds one order row in a multitype RecyclerView list. onBindViewHolder fills the shop, goods and
 * price fields and makes a tap on the row open the order detail screen. It then chooses one of
 * five helpers by orderType to set up the left, middle and right action buttons. Holders are
 * recycled, so each helper sets the visibility of the left and middle buttons and the right
 * button's text, colour, background and click listener again, instead of relying on what the
 * layout started with.
 */
package com.lorvetra.zarkeur.binder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.activity.ExpressActivity
import com.lorvetra.zarkeur.activity.OrderInfoActivity
import com.lorvetra.zarkeur.activity.PublishCommentActivity
import com.lorvetra.zarkeur.databinding.OrderManagerItemBinding
import com.lorvetra.zarkeur.model.OrderManagerItem
import com.lorvetra.zarkeur.utils.Gradient
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL

class OrderManagerBinder : ItemViewBinder<OrderManagerItem, OrderManagerBinder.VM>() {

     /**
      * Holds the generated view binding, so binding code reaches each view through a field rather
      * than looking it up by id.
      */
     class VM(val binding: OrderManagerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
          /**
           * attachToRoot is false because the RecyclerView adds the item view to the parent
           * itself.
           */
          val binding = OrderManagerItemBinding.inflate(inflater, parent, false)
          return VM(binding)
     }

     override fun onBindViewHolder(holder: VM, item: OrderManagerItem) {
          val binding = holder.binding
          // 通用部分
          binding.sdvShopAvatar.setImageURL(item.shopAvatar)
          binding.tvShopName.text = item.shopName
          binding.tvOrderState.text = item.orderStateText
          binding.tvGoodsName.text = item.goodsName
          binding.sdvGoodsImg.setImageURL(item.goodsImage)
          // Prices and the count are shown by string concatenation with no formatting; for
          // example, a goodsCount of 3 is shown as "x3".
          binding.tvGoodsPrice.text = "¥" + item.goodsPrice
          binding.tvGoodsInfo.text = item.goodsFeature
          binding.tvGoodsCount.text = "x" + item.goodsCount
          binding.tvPaidPrice.text = "¥" + item.paidPrice

          // The listener is replaced on every bind, so it captures this item's orderId rather than
          // the id of an earlier item bound to the same holder.
          binding.root.setOnClickListener {
               binding.root.context.startActivity(Intent(it.context, OrderInfoActivity::class.java).putExtra("orderId", item.orderId))
          }

          // 说明：
          // 如果是未成功状态：显示[取消订单的left按钮，修改地址的中间按钮，去支付的右按钮]
          when(item.orderType) {
               // orderType 1 to 5 each maps to one helper; any other value runs no branch, so the
               // buttons keep whatever state this recycled holder was last given.
               1 -> bindSentState(binding, item)
               2 -> bindFinishState(binding, item)
               3 -> bindUnSentState(binding, item)
               4 -> bindUnPaidState(binding, item)
               5 -> bindClosedState(binding, item)
          }
     }

     private fun bindSentState(binding: OrderManagerItemBinding, item: OrderManagerItem) {
          // The left button is hidden here but its text and listener are left unchanged; none of
          // the helpers change the right button's visibility.
          binding.tvLeft.visibility = View.GONE
          binding.tvMiddle.visibility = View.VISIBLE
          // 中间
          binding.tvMiddle.text = "查看物流"
          // 右
          binding.tvRight.text = "确认收货"
          binding.tvRight.setTextColor(Color.BLACK)
          // The Gradient block configures a drawable with a 1dp grey stroke and 2dp corners, then
          // sets it as the right button's background; it is rebuilt on every bind.
          Gradient {
               setStroke(1f.dp.toInt(), Color.parseColor("#B2B2B2"))
               cornerRadius = 2.0f.dp
               shape = GradientDrawable.RECTANGLE
               binding.tvRight.background = this
          }

          // 按钮的点击事件
          binding.tvRight.setOnClickListener {  }
          // 查看物流
          binding.tvMiddle.setOnClickListener {
               // Opens the logistics screen with no extras, so it is not told which order to show.
               binding.root.context.startActivity(Intent(binding.root.context, ExpressActivity::class.java))
          }
     }

     private fun bindFinishState(binding: OrderManagerItemBinding, item: OrderManagerItem) {
          // A finished order shows only the right "评价" button, which opens the comment screen.
          binding.tvLeft.visibility = View.GONE
          binding.tvMiddle.visibility = View.GONE
          // 右
          binding.tvRight.text = "评价"
          binding.tvRight.setTextColor(Color.BLACK)
          Gradient {
               setStroke(1f.dp.toInt(), Color.parseColor("#B2B2B2"))
               cornerRadius = 2.0f.dp
               shape = GradientDrawable.RECTANGLE
               binding.tvRight.background = this
          }

          // 按钮的点击事件
          binding.tvRight.setOnClickListener {
               // Starts the comment screen without passing the order or goods.
               binding.root.context.startActivity(Intent(binding.root.context, PublishCommentActivity::class.java))
          }
     }

     private fun bindUnSentState(binding: OrderManagerItemBinding, item: OrderManagerItem) {
          binding.tvLeft.visibility = View.GONE
          binding.tvMiddle.visibility = View.GONE
          // 右
          binding.tvRight.text = "修改地址"
          binding.tvRight.setTextColor(Color.BLACK)
          Gradient {
               setStroke(1f.dp.toInt(), Color.parseColor("#B2B2B2"))
               cornerRadius = 2.0f.dp
               shape = GradientDrawable.RECTANGLE
               binding.tvRight.background = this
          }

          // 按钮的点击事件
          binding.tvRight.setOnClickListener {  }
     }

    /**
     * The unpaid state is the only one that shows all three buttons.
     */
    private fun bindUnPaidState(binding: OrderManagerItemBinding, item: OrderManagerItem) {
          binding.tvLeft.visibility = View.VISIBLE
          binding.tvMiddle.visibility = View.VISIBLE
          // 取消订单
          binding.tvLeft.text = "取消订单"
          // 修改地址
          binding.tvMiddle.text = "修改地址"
          // 去支付
          binding.tvRight.text = "去支付"
          // This red text and lighter red stroke mark "去支付"; the other states use black text and a
          // grey stroke.
          binding.tvRight.setTextColor(Color.parseColor("#E62100"))
          Gradient {
                setStroke(1f.dp.toInt(), Color.parseColor("#EEAA9F"))
                cornerRadius = 2.0f.dp
                shape = GradientDrawable.RECTANGLE
                binding.tvRight.background = this
           }

          // 按钮的点击事件
          binding.tvLeft.setOnClickListener {  }
          binding.tvMiddle.setOnClickListener {  }
          binding.tvRight.setOnClickListener {  }
     }

    private fun bindClosedState(binding: OrderManagerItemBinding, item: OrderManagerItem) {
         // A closed order keeps only the right "加入购物车" button.
         binding.tvLeft.visibility = View.GONE
         binding.tvMiddle.visibility = View.GONE
         binding.tvRight.text = "加入购物车"
         binding.tvRight.setTextColor(Color.BLACK)
         Gradient {
              setStroke(1f.dp.toInt(), Color.parseColor("#B2B2B2"))
              cornerRadius = 2.0f.dp
              shape = GradientDrawable.RECTANGLE
              binding.tvRight.background = this
         }
        binding.tvRight.setOnClickListener {  }
    }
}
