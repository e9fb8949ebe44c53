package com.lorvetra.zarkeur.widget.filter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.ItemTabFilterBinding
import com.lorvetra.zarkeur.utils.dp

/**
 * A row of filter tabs; each tab opens the popup that PopupEntityLoaderImp makes for its type and
 * shows the name of the last choice. Choices go on to the OnSelectResultListener.
 */
class FilterTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnFilterToViewListener {

    private class Tab(
        val name: String?,
        val popupIndex: Int,
        val filterType: Int,
        val data: MutableList<BaseFilterBean<*>?>,
        val binding: ItemTabFilterBinding
    ) {
        var popup: BasePopupWindow? = null
    }

    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val arrowSelectColor: Int
    private val arrowUnselectColor: Int
    private val textStyle: Int
    private var onSelectResultListener: OnSelectResultListener? = null

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.FilterTabView)
        textSelectColor = a.getColor(R.styleable.FilterTabView_tab_text_select_color, Color.parseColor("#0078E6"))
        textUnselectColor = a.getColor(R.styleable.FilterTabView_tab_text_unselect_color, Color.BLACK)
        arrowSelectColor = a.getColor(R.styleable.FilterTabView_tab_arrow_select_color, textSelectColor)
        arrowUnselectColor = a.getColor(R.styleable.FilterTabView_tab_arrow_unselect_color, Color.GRAY)
        textStyle = a.getInt(R.styleable.FilterTabView_tab_text_style, Typeface.NORMAL)
        a.recycle()
    }

    /** Adds a tab named tabName over data; filterType picks the popup, popupIndex tags its results. */
    fun addFilterItem(tabName: String?, data: List<BaseFilterBean<*>?>?, filterType: Int, popupIndex: Int) {
        val binding = ItemTabFilterBinding.inflate(LayoutInflater.from(context), this, false)
        val tab = Tab(tabName, popupIndex, filterType, data.orEmpty().toMutableList(), binding)
        makePopup(tab)
        binding.tvTabName.text = tabName
        binding.tvTabName.typeface = Typeface.defaultFromStyle(textStyle)
        binding.root.tag = tab
        binding.root.setOnClickListener { toggle(tab) }
        showOpen(tab, false)
        addView(binding.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun removeViews() {
        removeAllViews()
    }

    fun setOnSelectResultListener(listener: OnSelectResultListener?) {
        onSelectResultListener = listener
    }

    /** The name the tab at position shows now. */
    fun getTagName(position: Int): String? = tabAt(position)?.binding?.tvTabName?.text?.toString()

    /** Shows name on the tab at position and marks its option selectIndex as the selected one (-1: none). */
    fun setTabName(position: Int, itemId: Int, name: String?, selectIndex: Int) {
        val tab = tabAt(position) ?: return
        tab.binding.tvTabName.text = name
        tab.data.forEachIndexed { index, bean -> bean?.selectStatus = if (index == selectIndex) 1 else 0 }
    }

    /** Replaces the data of the tab at position; its popup is made anew over it. */
    fun refreshFilterData(position: Int, data: List<BaseFilterBean<*>?>?) {
        val tab = tabAt(position) ?: return
        tab.popup?.dismiss()
        tab.data.clear()
        tab.data.addAll(data.orEmpty())
        makePopup(tab)
    }

    override fun onFilterToView(resultBean: FilterResultBean?) {
        val result = resultBean ?: return
        tabs().firstOrNull { it.popupIndex == result.popupIndex }?.let {
            it.binding.tvTabName.text = result.name ?: it.name
        }
        onSelectResultListener?.onSelectResult(result)
    }

    override fun onFilterListToView(resultBean: List<FilterResultBean?>?) {
        resultBean?.firstOrNull()?.let { first ->
            tabs().firstOrNull { it.popupIndex == first.popupIndex }?.let {
                it.binding.tvTabName.text = resultBean.mapNotNull { r -> r?.name }.joinToString(",")
            }
        }
        onSelectResultListener?.onSelectResultList(resultBean)
    }

    private fun makePopup(tab: Tab) {
        tab.popup = PopupEntityLoaderImp().getPopupEntity(context, tab.data, tab.filterType, tab.popupIndex, this, this)
            as? BasePopupWindow
        tab.popup?.setOnDismissListener { showOpen(tab, false) }
    }

    private fun tabAt(position: Int) = getChildAt(position)?.tag as? Tab

    private fun tabs() = (0 until childCount).mapNotNull { tabAt(it) }

    private fun toggle(tab: Tab) {
        val popup = tab.popup ?: return
        if (popup.isShowing) {
            popup.dismiss()
            return
        }
        tabs().forEach { it.popup?.dismiss() }
        popup.show(this)
        showOpen(tab, true)
    }

    private fun showOpen(tab: Tab, open: Boolean) {
        tab.binding.tvTabName.setTextColor(if (open) textSelectColor else textUnselectColor)
        val arrow = ContextCompat.getDrawable(context, if (open) R.mipmap.icon_slat_up else R.mipmap.icon_slat_down)
            ?.mutate()
        arrow?.setTint(if (open) arrowSelectColor else arrowUnselectColor)
        arrow?.setBounds(0, 0, 10.dp.toInt(), 10.dp.toInt())
        tab.binding.tvTabName.setCompoundDrawables(null, null, arrow, null)
    }
}
