/*
 * Callback interface that passes a possibly null BaseFilterBean on refresh.
 */
package com.lorvetra.zarkeur.widget.filter

interface OnAdapterRefreshListener {
    fun onRefresh(selectBean: BaseFilterBean<*>?)
}
