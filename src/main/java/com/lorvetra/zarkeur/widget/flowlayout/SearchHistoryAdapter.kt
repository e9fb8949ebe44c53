package com.lorvetra.zarkeur.widget.flowlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvetra.zarkeur.R

/**
 * Words for a SearchHistoryLayout, one item_search_history view each. The list is held, not
 * copied, so changes to it show after notifyDataChanged().
 */
class SearchHistoryAdapter {
    private var data: MutableList<String> = mutableListOf()
    /**
     * Set and cleared by SearchHistoryLayout.adapter. While it is null, notifyDataChanged does
     * nothing.
     */
    internal var layout: SearchHistoryLayout? = null

    val count: Int
        get() = data.size

    fun setNewData(list: MutableList<String>) {
        data = list
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        layout?.onDataChanged()
    }

    fun getView(parent: ViewGroup, position: Int): View {
        // Inflated against the parent but not attached; the layout adds it. The cast throws unless
        // the layout's root is a TextView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false) as TextView
        view.text = data[position]
        return view
    }
}
