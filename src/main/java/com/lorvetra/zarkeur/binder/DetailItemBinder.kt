package com.lorvetra.zarkeur.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lorvetra.zarkeur.adapter.DetailAdapter
import com.lorvetra.zarkeur.model.OrderBean

/**
 * Base for detail rows that fill in the order being built on the detail screen.
 */
abstract class DetailItemBinder<T : Any, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
  // Shared order from the DetailAdapter, or a throwaway one for other adapters
  protected val orderBean: OrderBean
    get() = (adapter as? DetailAdapter)?.orderBean ?: OrderBean()
}
