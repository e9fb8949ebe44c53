package com.lorvetra.zarkeur.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Bottom tab bar: a row of AlphaTabView children, child i standing for page i of the ViewPager.
 * Tapping a tab tells the listener and shows its page; the selected tab follows the page shown.
 */
class AlphaTabsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onTabChangedListener: OnTabChangedListener? = null

    fun setViewPager(viewPager: ViewPager) {
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener {
                onTabChangedListener?.onTabSelected(i)
                viewPager.setCurrentItem(i, false)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        select(viewPager.currentItem)
    }

    fun setOnTabChangedListener(listener: OnTabChangedListener) {
        onTabChangedListener = listener
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }
}
