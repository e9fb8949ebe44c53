/*
 * Callbacks that deliver either a single filter result or a result list.
 */
package com.lorvetra.zarkeur.widget.filter

interface OnFilterToViewListener {
    fun onFilterToView(resultBean: FilterResultBean?)
    fun onFilterListToView(resultBean: List<FilterResultBean?>?)
}
