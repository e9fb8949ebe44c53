package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.DetailFeatureItemBinding
import com.lorvetra.zarkeur.dialog.DetailFeatureDialog
import com.lorvetra.zarkeur.model.DetailFeature
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.utils.setImageURL

/**
 * Binds one DetailFeature row: a two-column grid of text features, a horizontal strip of price
 * images, and a dialog listing the prices.
 */
class DetailFeatureBinder : ItemViewBinder<DetailFeature, DetailFeatureBinder.FeatureViewHolder>() {

    class FeatureViewHolder(val binding: DetailFeatureItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Each detail screen registers its own binder, so one "showFeatureDialog" observer per screen
    private var observing = false
    private var priceList: MutableList<PublishPriceBean>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeatureViewHolder {
        val binding = DetailFeatureItemBinding.inflate(inflater, parent, false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, item: DetailFeature) {
        holder.binding.apply {

            tvSelectionText.text = item.selectionText

            // Null or empty featureList clears what a recycled holder last showed.
            if (item.featureList?.isNotEmpty() == true) {
                rvFeatures.layoutManager = GridLayoutManager(holder.itemView.context, 2)
                rvFeatures.adapter = TextFeatureAdapter(item.featureList)

            } else rvFeatures.adapter = null

            // The click listener is only set when priceList has entries; otherwise the images and
            // the listener a recycled holder had are cleared.
            priceList = item.priceList
            if (item.priceList?.isNotEmpty() == true) {
                rvImages.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                rvImages.adapter = FeatureImageAdapter(item.priceList)

                clSelection.setOnClickListener {
                    // The dialog is built fresh on each click from this item's priceList.
                    DetailFeatureDialog.of(root.context).bindData(item.priceList).showDialog()
                }
            } else {
                rvImages.adapter = null
                clSelection.setOnClickListener(null)
            }

            // Other screens can ask for the feature dialog through this event
            if (!observing) LiveEventBus.get<PublishPriceBean>("showFeatureDialog").observe(root.context as AppCompatActivity) {
                // Only the first bind adds the observer tied to the activity, so one event opens
                // the dialog once. The posted PublishPriceBean is ignored; the priceList of the
                // item bound last is shown instead. The cast throws unless the context is an
                // AppCompatActivity.
                if ((root.context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) DetailFeatureDialog.of(root.context).bindData(priceList).showDialog()
            }
            observing = true

        }


    }

    /**
     * Lists features as type and content pairs; a null list shows no rows.
     */
    class TextFeatureAdapter(val features: List<DetailFeature.FeatureItem>?) :
        RecyclerView.Adapter<FeatureItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.detail_feature_text_item, parent, false)
            return FeatureItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: FeatureItemViewHolder, position: Int) {
            // A null entry in the list leaves the recycled row's old text in place.
            features?.get(position)?.let { feature ->
                holder.tvType.text = feature.type
                holder.tvContent.text = feature.content
            }
        }

        override fun getItemCount() = features?.size ?: 0
    }

    /**
     * Shows each PublishPriceBean's colorUrl image; a null list shows no images.
     */
    class FeatureImageAdapter(val priceList: List<PublishPriceBean>?) :
        RecyclerView.Adapter<FeatureImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureImageViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.detail_feature_image_item, parent, false)
            return FeatureImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: FeatureImageViewHolder, position: Int) {
            // A null entry keeps whatever image the recycled view last loaded.
            priceList?.get(position)?.let {
                holder.sdvImage.setImageURL(it.colorUrl)
            }
        }

        override fun getItemCount() = priceList?.size ?: 0
    }

    class FeatureItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }

    class FeatureImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvImage: SimpleDraweeView = itemView.findViewById(R.id.sdv)
    }

}
