/*
 * Renders a parcel tracking timeline from ExpressItemBean entries, each row showing state, time
 * and info beside a timeline marker. The first row is drawn as the current step, with a
 * highlighted state colour and marker, and all later rows are grey. Connector lines depend on
 * position: the first row's start line and the last row's end line are transparent, giving the
 * timeline open ends. Middle rows get grey lines on both sides.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.databinding.ExpressItemBinding
import com.lorvetra.zarkeur.model.ExpressItemBean

class ExpressAdapter(items: List<ExpressItemBean>) :
    BaseQuickAdapter<ExpressItemBean, ExpressAdapter.VM>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding = ExpressItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: ExpressItemBean?) {
        val binding = holder.binding

        if (item != null) {
            binding.tvState.text = item.state
            binding.tvTime.text = item.time
            binding.tvExpressInfo.text = item.info
            // The highlight is keyed on adapter position 0, so the list is expected to be ordered
            // newest first.
            if (holder.adapterPosition == 0) {
                binding.tvState.setTextColor(
                    try {
                        Color.parseColor("#E62100")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                )
                binding.timeMarker.setMarkerColor(try {
                    Color.parseColor("#E62100")
                } catch (e: Exception) {
                    Color.BLACK
                })
            } else {
                binding.tvState.setTextColor(
                    try {
                        Color.parseColor("#999999")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                )
                binding.timeMarker.setMarkerColor(try {
                    Color.parseColor("#999999")
                } catch (e: Exception) {
                    Color.BLACK
                })
            }

            // A one-item list matches the 0 branch first, so only its start line is made
            // transparent and its end line is not set here.
            when (holder.absoluteAdapterPosition) {
                0 -> binding.timeMarker.setStartLine(Color.TRANSPARENT, 1)
                itemCount - 1 -> binding.timeMarker.setEndLine(Color.TRANSPARENT, 2)
                else -> {
                    binding.timeMarker.setStartLine(
                        try {
                            Color.parseColor("#DCD9D9")
                        } catch (e: Exception) {
                            Color.BLACK
                        },
                        0
                    )
                    binding.timeMarker.setEndLine(
                        try {
                            Color.parseColor("#DCD9D9")
                        } catch (e: Exception) {
                            Color.BLACK
                        },
                        0
                    )
                }
            }
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the timeline marker and text views
     * directly.
     */
    class VM(val binding: ExpressItemBinding) : QuickViewHolder(binding.root)
}
