/*
 * Renders community posts (CommunityNewsBean) as cards and routes taps by contentType.
 * onBindViewHolder fills the image, title, author, tags and time, and hides optional views whose
 * text is empty. It then styles the content text and a review-state badge according to whether
 * contentType is "article" or "product". The collect icon reflects item.isCollect; tapping it
 * flips that flag on the item and rebinds the row so the icon is redrawn. Tapping the card opens
 * WebViewActivity for articles and DetailActivity for products, and does nothing for other types.
 */
package com.lorvetra.zarkeur.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.WebViewActivity
import com.lorvetra.zarkeur.databinding.CommunityNewsItemBinding
import com.lorvetra.zarkeur.model.CommunityNewsBean
import com.lorvetra.zarkeur.utils.setImageURL

class CommunityNewsAdapter(items: List<CommunityNewsBean>) :
    BaseQuickAdapter<CommunityNewsBean, CommunityNewsAdapter.VM>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        val binding = CommunityNewsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VM(binding)
    }

    override fun onBindViewHolder(holder: VM, position: Int, item: CommunityNewsBean?) {
        val binding = holder.binding
        if (item != null) {

            binding.sdv.setImageURL(item.imageUrl)

            binding.tvTitle.text = item.title

            binding.tvAuthor.text = item.author
            binding.tvAuthor.visibility = if (TextUtils.isEmpty(item.author)) View.GONE else View.VISIBLE

            val tags = item.tag

            // Only the first two comma-separated tags are shown: "a,b,c" puts a in tvTag and b in
            // tvTags and drops c, while "a" alone hides tvTags.
            if (!TextUtils.isEmpty(item.tag)) {
                val types = tags?.split(",")
                types?.let {
                    binding.tvTag.visibility = View.VISIBLE
                    binding.tvTag.text = types[0]
                    if (types.size >= 2) {
                        binding.tvTags.visibility = View.VISIBLE
                        binding.tvTags.text = types[1]
                    } else binding.tvTags.visibility = View.GONE
                }
            } else {
                binding.tvTags.visibility = View.GONE
                binding.tvTag.visibility = View.GONE
            }

            binding.tvTime.text = item.time

            binding.tvTime.visibility = if (TextUtils.isEmpty(item.time)) View.GONE else View.VISIBLE

            binding.tvContent.text = item.content

            // Articles get smaller grey text and products larger black text; any other contentType
            // leaves the text colour and size unchanged.
            if (TextUtils.equals("article", item.contentType)) {
                binding.tvContent.setTextColor(
                    try {
                        Color.parseColor("#666666")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                )
                binding.tvContent.textSize = 12f
            }

            if (TextUtils.equals("product", item.contentType)) {
                binding.tvContent.setTextColor(
                    Color.BLACK
                )
                binding.tvContent.textSize = 16f
            }

            // The badge depends on state and contentType. State 0 hides it. State 1 shows a
            // pending-review label on the unfinished background, worded differently for articles
            // and products. State 2 shows a listed label on the finished background only for
            // products. Any other state leaves the badge untouched.
            if (item.state == 0) {
                binding.tvState.visibility = View.GONE
            } else if (item.state == 1) {
                binding.tvState.setBackgroundResource(R.drawable.right_state_unfinished_bg)
                binding.tvState.visibility = View.VISIBLE
                if (TextUtils.equals(item.contentType, "article")) binding.tvState.text = "文章审核中"
                if (TextUtils.equals(item.contentType, "product")) binding.tvState.text = "审核中"
            }

            if (item.state == 2) {
                if (TextUtils.equals(item.contentType, "product")) {
                    binding.tvState.setBackgroundResource(R.drawable.right_state_finished_bg)
                    binding.tvState.visibility = View.VISIBLE
                    binding.tvState.text = "已上架"
                } else {
                    binding.tvState.visibility = View.GONE
                }
            }

            // hasCollect decides whether the icon appears at all; isCollect only picks which image
            // it shows.
            binding.ivCollect.visibility = if (item.hasCollect) View.VISIBLE else View.GONE

            // Type 3 posts hide the content text entirely.
            binding.tvContent.visibility = if (item.type == 3) View.GONE else View.VISIBLE

            binding.ivCollect
                .setImageResource(if (item.isCollect) R.mipmap.collected else R.mipmap.un_collect)

            binding.ivCollect.setOnClickListener {
                // The flag is flipped on the bean in the adapter's list, so it survives rebinding
                // of this row.
                item.isCollect = !item.isCollect
                notifyItemChanged(holder.adapterPosition)
            }

            binding.root.setOnClickListener {
                if (TextUtils.equals("article", item.contentType)) {
                    it.context.startActivity(Intent(it.context, WebViewActivity::class.java).apply {
                        // The item's url is passed under the "webUrl" extra.
                        putExtra("webUrl", item.url)
                    })
                }

                if (TextUtils.equals("product", item.contentType)) {
                    // No extras are attached, so the started screen receives nothing identifying
                    // the tapped product.
                    it.context.startActivity(Intent(it.context, DetailActivity::class.java))
                }

            }

        }
    }


    class VM(val binding: CommunityNewsItemBinding) : QuickViewHolder(binding.root)
}
