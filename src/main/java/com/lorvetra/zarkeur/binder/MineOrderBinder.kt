/*
 * Binds the profile page's order shortcut row: it reads nothing from the item and only wires click
 * listeners that start activities. The more link and the four status tiles open
 * OrderManagerActivity, and a fifth tile opens MyCommentsActivity. Each listener builds its Intent
 * from the holder view's context.
 */
package com.lorvetra.zarkeur.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.activity.MyCommentsActivity
import com.lorvetra.zarkeur.activity.OrderManagerActivity
import com.lorvetra.zarkeur.databinding.MineOrderItemBinding
import com.lorvetra.zarkeur.model.MineOrderItem

class MineOrderBinder : ItemViewBinder<MineOrderItem, MineOrderBinder.MineOrderVM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineOrderVM {
        return MineOrderVM(MineOrderItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Each tile opens the order screen with a "position" extra from 1 to 4; the more link sends no
     * extra and takes that screen's default.
     * The 待评价 tile opens the comments list (MyCommentsActivity).
     */
    override fun onBindViewHolder(holder: MineOrderVM, item: MineOrderItem) {
        holder.binding.run {
            tvMore.setOnClickListener {
                // Listeners are set again on every bind; they use the holder's context rather than
                // a stored one, so the binder keeps no state between binds.
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        OrderManagerActivity::class.java)
                )
            }
            // ivUnPay, ivUnSend, ivUnReceive and ivOrderFinish map to 1, 2, 3 and 4, in that
            // order.
            ivUnPay.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        OrderManagerActivity::class.java).apply { putExtra("position", 1) }
                )
            }
            ivUnSend.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        OrderManagerActivity::class.java).apply { putExtra("position", 2) }
                )
            }
            ivUnReceive.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        OrderManagerActivity::class.java).apply { putExtra("position", 3) }
                )
            }
            ivOrderFinish.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        OrderManagerActivity::class.java).apply { putExtra("position", 4) }
                )
            }
            // Starts the comments screen without extras, unlike the order tiles.
            ivUnComment.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context,
                        MyCommentsActivity::class.java)
                )
            }
        }

    }

    /**
     * Holds only the binding; all click wiring is done in onBindViewHolder.
     */
    class MineOrderVM(val binding: MineOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
