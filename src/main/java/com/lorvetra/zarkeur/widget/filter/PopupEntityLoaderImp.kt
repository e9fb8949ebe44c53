/*
 * Chooses a concrete filter popup from filterType: the values 0, 2, 5 and 4 each build a different
 * popup, and any other value, such as 1 or 3, returns null. Only the type 0 popup receives the
 * FilterTabView.
 */
package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.widget.PopupWindow

class PopupEntityLoaderImp : IPopupLoader {
    override fun getPopupEntity(
        context: Context,
        data: List<*>?,
        filterType: Int,
        position: Int,
        onFilterToViewListener: OnFilterToViewListener,
        view: FilterTabView?
    ): PopupWindow? {
        var popup: PopupWindow? = null
        // For the four handled types, data must be non-null, because each branch casts it to a
        // non-null list type.
        when (filterType) {
            0 -> popup =
                AreaSelectPopupWindow(context, data as List<BaseFilterBean<*>?>, filterType, position, onFilterToViewListener, view)

            2 -> popup = SingleSelectPopupWindow(
                context,
                data as List<BaseFilterBean<*>?>,
                filterType,
                position,
                onFilterToViewListener
            )

            5 -> popup =
                MultiGridSelectPopupWindow(
                    context,
                    data as List<BaseFilterBean<*>?>,
                    filterType,
                    position,
                    onFilterToViewListener
                )

            4 -> popup = GridSelectPopupWindow(
                context,
                data as List<BaseFilterBean<*>?>,
                filterType,
                position,
                onFilterToViewListener
            )
        }
        return popup
    }
}
