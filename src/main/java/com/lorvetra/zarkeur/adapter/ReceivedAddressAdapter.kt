/*
 * Lists delivery addresses with name, phone, address and a tag on the default one. Making a row
 * default flips the flag across all items and redraws the whole list. Editing sends the item as
 * JSON to AddAddressActivity, started for a result with EDIT_ADDRESS_CODE, so the hosting activity
 * receives the outcome. Deleting removes the row from the adapter's own list.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.activity.AddAddressActivity
import com.lorvetra.zarkeur.activity.AddressManagerActivity
import com.lorvetra.zarkeur.databinding.AddressItemBinding
import com.lorvetra.zarkeur.model.ReceivedAddressBean
import com.lorvetra.zarkeur.utils.Single

class ReceivedAddressAdapter(items: List<ReceivedAddressBean>) :
    BaseQuickAdapter<ReceivedAddressBean, ReceivedAddressAdapter.VM>(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(AddressItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: ReceivedAddressBean?) {
        val binding = holder.binding
        if (item != null) {
            binding.tvName.text = item.name
            binding.tvPhone.text = item.phone
            binding.tvAddress.text = item.address
            // The tag shows only on the default row, so at most one row shows it after a default
            // change made here.
            binding.tvDefault.visibility = if (item.isDefault) View.VISIBLE else View.GONE
            binding.tvDefaultAction.setOnClickListener {
                // Makes this row the default and clears the flag on the others.
                items.forEach { it.isDefault = it === item }
                // A full refresh is needed because two rows change at once: the old default and
                // the new one.
                notifyDataSetChanged()
            }
            binding.tvEdit.setOnClickListener {
                // The row's context is cast to AppCompatActivity below, so this adapter must be
                // shown inside one.
                val intent = Intent(holder.itemView.context, AddAddressActivity::class.java)
                // The address is passed as a Gson JSON string under the "params" key.
                intent.putExtra("params", Single.gson().toJson(item))
                (holder.itemView.context as AppCompatActivity).startActivityForResult(intent, AddressManagerActivity.EDIT_ADDRESS_CODE)
            }
            binding.tvDelete.setOnClickListener {
              // Reads the position at click time, so the correct row is removed after earlier
              // deletions; a row already on its way out has none and is left.
              holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { removeAt(it) }
            }
        }
    }

    class VM(val binding: AddressItemBinding) : QuickViewHolder(binding.root)
}
