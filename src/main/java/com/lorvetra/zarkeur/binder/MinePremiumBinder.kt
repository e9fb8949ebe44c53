/*
 * Binds a MinePremiumInfo row in a multitype list to a four-step membership progress line. Each
 * bind gives the row's inner RecyclerView a four-column grid and a new PremiumAdapter built from
 * the fixed tier list and the item's premiumLevel. The adapter then styles each tier's line
 * segments, marker and title by comparing its position with that level, and shows a tip on the
 * tier equal to it.
 */
package com.lorvetra.zarkeur.binder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.MinePremiumItemBinding
import com.lorvetra.zarkeur.databinding.PremiumProgressItemBinding
import com.lorvetra.zarkeur.model.MinePremiumInfo
import com.lorvetra.zarkeur.utils.getDp

class MinePremiumBinder : ItemViewBinder<MinePremiumInfo, MinePremiumBinder.MinePremiumVM>() {

    /**
     * Tier order matters, because each index is compared with premiumLevel, so index 0 is the
     * lowest tier.
     */
    private val premiumList = mutableListOf("白银会员", "黄金会员", "白金会员", "钻石会员")

    class MinePremiumVM(val binding: MinePremiumItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * level is a zero-based index into data, and when it is null no tier gets the gold marker,
     * bold title or tip.
     */
    inner class PremiumAdapter(val data: List<String>, val level: Int?) :
        BaseQuickAdapter<String, PremiumProgressVM>(data) {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PremiumProgressVM {
            val binding = PremiumProgressItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return PremiumProgressVM(binding)
        }

        override fun onBindViewHolder(holder: PremiumProgressVM, position: Int, item: String?) {
            holder.binding.tvTitle.text = item
            // Positions 0 and 1 get the highlight marker color whatever level is, and later steps
            // may replace the marker drawable.
            holder.binding.timeLine.markerColor =
                if (position <= 1) Color.parseColor("#FFAF3F") else Color.WHITE
            // The first tier hides the line before its marker and the last hides the line after
            // it, while middle tiers start with white on both sides.
            when (holder.adapterPosition) {
                0 -> {
                    holder.binding.timeLine.setStartLine(Color.TRANSPARENT, 1)
                }
                itemCount - 1 -> {
                    holder.binding.timeLine.setEndLine(Color.TRANSPARENT, 2)
                }
                else -> {
                    holder.binding.timeLine.setStartLine(Color.WHITE, 0)
                    holder.binding.timeLine.setEndLine(Color.WHITE, 0)
                }
            }
            // For example, with level 2, tier 0 colors its end line, tier 1 its start line and
            // tier 2 both, while tier 3 keeps the white or hidden lines set above.
            if (level != null) {
                if (position <= level) {
                    when (position) {
                        0 -> holder.binding.timeLine.setEndLine(Color.parseColor("#FFAF3F"), 0)
                        1 -> holder.binding.timeLine.setStartLine(Color.parseColor("#FFAF3F"), 0)
                        else -> {
                            holder.binding.timeLine.setStartLine(
                                Color.parseColor("#FFAF3F"),
                                0
                            )
                            holder.binding.timeLine.setEndLine(Color.parseColor("#FFAF3F"), 0)
                        }
                    }
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.gold_dot
                    )?.let { holder.binding.timeLine.marker = it }
                    // The 19dp size goes through getDp and is truncated to whole pixels.
                    holder.binding.timeLine.markerSize = getDp(19f).toInt()

                    holder.binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
                }
            }
            // 当前会员等级显示提示
            if (level != null && position == level) {
                holder.binding.flTip.visibility = View.VISIBLE
                holder.binding.tvLevel.text = item
            }

        }
    }

    class PremiumProgressVM(val binding: PremiumProgressItemBinding) :
        QuickViewHolder(binding.root)

    /**
     * 初始化VM, 布局
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MinePremiumVM {
        return MinePremiumVM(MinePremiumItemBinding.inflate(inflater, parent, false))
    }

    /**
     * 绑定VH
     */
    override fun onBindViewHolder(holder: MinePremiumVM, item: MinePremiumInfo) {
        // Four columns match the four entries in premiumList, so every tier sits in one row.
        holder.binding.rv.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        // A new adapter is built on each bind, so a recycled row takes the current item's level.
        holder.binding.rv.adapter = PremiumAdapter(premiumList, item.premiumLevel)
    }

}
