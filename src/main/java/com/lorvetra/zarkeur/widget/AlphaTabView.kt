package com.lorvetra.zarkeur.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lorvetra.zarkeur.R

/**
 * One tab of the bottom tab bar: its icon above its text, drawn from the AlphaTabView attributes
 * in the normal or the selected state.
 */
class AlphaTabView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val iconNormal: Drawable?
    private val iconSelected: Drawable?
    private val colorNormal: Int
    private val colorSelected: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AlphaTabView)
        iconNormal = a.getDrawable(R.styleable.AlphaTabView_tabIconNormal)
        iconSelected = a.getDrawable(R.styleable.AlphaTabView_tabIconSelected)
        colorNormal = a.getColor(R.styleable.AlphaTabView_textColorNormal, Color.GRAY)
        colorSelected = a.getColor(R.styleable.AlphaTabView_textColorSelected, Color.BLACK)
        text = a.getText(R.styleable.AlphaTabView_tabText)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.AlphaTabView_tabTextSize, textSize))
        compoundDrawablePadding = a.getDimensionPixelSize(R.styleable.AlphaTabView_paddingTexwithIcon, 0)
        a.recycle()
        gravity = Gravity.CENTER
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setCompoundDrawablesWithIntrinsicBounds(null, if (selected) iconSelected else iconNormal, null, null)
        setTextColor(if (selected) colorSelected else colorNormal)
    }
}
