package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Drop-down under a filter tab, over mData, the options of the tab at mPosition. The view is built
 * on the first show, after the subclass's own fields are initialised.
 */
abstract class BasePopupWindow(
    val mContext: Context,
    val mData: List<BaseFilterBean<*>?>,
    val filterType: Int,
    val mPosition: Int,
    onFilterToViewListener: OnFilterToViewListener
) : PopupWindow(mContext) {
    val onFilterToViewListener: OnFilterToViewListener? = onFilterToViewListener

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun initView(): View
    abstract fun initSelectData()
    abstract fun refreshData()

    fun show(anchor: View) {
        if (contentView == null) {
            contentView = initView()
            initSelectData()
        }
        refreshData()
        showAsDropDown(anchor)
    }

    /** The result for one chosen option; a null option gives a result with no code. */
    protected fun resultOf(bean: BaseFilterBean<*>?) = FilterResultBean().apply {
        popupIndex = mPosition
        popupType = filterType
        itemId = bean?.id
        name = bean?.itemName
        code = bean?.code
    }
}
