/*
 * Hosts five order lists in a ViewPager under a TabLayout, one tab per entry of tabTitles. The tab
 * listener moves the pager, and the adapter, also registered as the page-change listener, selects
 * the matching tab, so taps and swipes stay in sync both ways. The "position" extra chooses the
 * page shown first and defaults to 0.
 */
package com.lorvetra.zarkeur.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOrderManagerBinding
import com.lorvetra.zarkeur.fragment.OrderFragment

class OrderManagerActivity : BaseActivity<ActivityOrderManagerBinding>() {

    /**
     * Index of the first page to show, read once from the intent in initView.
     */
    private var position = 0

    override fun getViewBinding(): ActivityOrderManagerBinding {
        return ActivityOrderManagerBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        position = this.intent?.getIntExtra("position", 0) ?: 0
        binding.apply {

            for (tabTitle in tabTitles) {
                // Tabs are added in the same order as the adapter's pages, so a tab's position
                // equals its page index.
                tlTabLayout.newTab().setText(tabTitle).apply { hideToolTipText(this) }.also {
                    tlTabLayout.addTab(it)
                }
            }
            tlTabLayout.addOnTabSelectedListener(tabSelectedListener)

            // 创建适配器，设置ViewPager
            vp.offscreenPageLimit = tabTitles.size
            // The adapter builds its fragments once here; with the offscreen limit set to the tab
            // count, all of them stay attached while the user switches pages.
            val pagerAdapter = OrderPagerAdapter(supportFragmentManager)
            vp.adapter = pagerAdapter
            vp.addOnPageChangeListener(pagerAdapter)
            // For a non-zero position this fires onPageSelected, which selects the matching tab,
            // so the tab strip follows the extra without a separate call.
            vp.setCurrentItem(position)

            ivBack.setOnClickListener { finish() }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Setting currentItem to the page already shown causes no page change, so the two
            // listeners do not call each other in a loop.
            tab?.let { binding.vp.currentItem = it.position }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Turns off the long-press tooltip on a tab; tooltipText exists only from API 26, so older
     * versions only lose long-click.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    // 适配器
    inner class OrderPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm),
        ViewPager.OnPageChangeListener {

        /**
         * One fragment per tab, built once in init and returned by position from getItem.
         */
        val fragments = mutableListOf<Fragment>()

        // 每个标签页创建一个页面
        init {
            for (i in 0 until tabTitles.size) {
                // Each page gets its own instance from the same no-argument call.
                fragments.add(OrderFragment.instance())
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // 页面切换后回调此方法
        override fun onPageSelected(position: Int) {
            // Selecting the tab calls onTabSelected, which sets currentItem to the page already
            // shown and so changes nothing further.
            binding.tlTabLayout.getTabAt(position)?.select()
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    companion object {
        /**
         * Tab labels in page order; their count sets the number of tabs, fragments and the
         * offscreen page limit.
         */
        private val tabTitles =
            arrayOf("全部", "待支付", "待发货", "已发货", "已完成")
    }

}
