/*
 * A multitype binder whose view holder only wraps the inflated feed_artist_item view. Binding is a
 * no-op, so every item looks the same and recycled holders need no reset.
 */
package com.lorvetra.zarkeur.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.model.FeedArtist

/**
 * Renders the fixed artist block layout; the item carries nothing to bind.
 */
class FeedArtistBinder : ItemViewBinder<FeedArtist, FeedArtistBinder.VM>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VM {
        return VM(inflater.inflate(R.layout.feed_artist_item, parent, false))
    }

    override fun onBindViewHolder(holder: VM, item: FeedArtist) = Unit

    class VM(itemView: View) : RecyclerView.ViewHolder(itemView)
}
