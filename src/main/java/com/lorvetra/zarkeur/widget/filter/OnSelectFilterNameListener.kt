/*
 * Callback that receives a possibly null name together with an index.
 */
package com.lorvetra.zarkeur.widget.filter

interface OnSelectFilterNameListener {
    /**
     * @param popupIndex 选项的下标
     */
    fun onSelectFilterName(name: String?, popupIndex: Int)
}
