/*
 * Contract for building a PopupWindow from filter data, a filter type and a tab position; the
 * result may be null.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.widget.PopupWindow

interface IPopupLoader {
    fun getPopupEntity(context: Context, data: List<*>?, filterType: Int, position: Int, onFilterToViewListener: OnFilterToViewListener, view: FilterTabView?): PopupWindow?
}
