package com.lorvetra.zarkeur.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in any direction for a grid of images; swiping is off. Each step of the drag is
 * handed to the listener, which moves the item in its list.
 */
class ItemTouchCallback : ItemTouchHelper.Callback() {

    /**
     * With no listener set, onMove still returns true, but nothing moves the item in the list.
     */
    private var itemTouchListener: ItemTouchListener? = null

    interface ItemTouchListener {
        fun onMove(from: Int, to: Int)
    }

    fun setItemTouchListener(listener: ItemTouchListener?) {
        itemTouchListener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag works in four directions to suit a grid. The swipe flags are 0, so onSwiped is
        // never called.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        itemTouchListener?.onMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move happened, so the listener must move the
        // item and notify for the views to match.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
