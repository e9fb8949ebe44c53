package com.lorvetra.zarkeur.widget

/**
 * Told which tab of the bottom tab bar was tapped.
 */
interface OnTabChangedListener {
    fun onTabSelected(position: Int)
}
