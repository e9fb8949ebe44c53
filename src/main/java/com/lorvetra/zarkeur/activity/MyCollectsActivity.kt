/*
 * Shows a two-tab pager of CollectFragment pages whose title depends on a type value, with the
 * start page and the type read from the launching Intent. initView reads the position and type
 * extras first, then calls Router.injectParams, which writes type again from the extras. Only
 * after both steps does it pick the title and build the tabs and pages. Tabs and pager stay in
 * sync both ways: tab selection moves the pager, and the adapter's onPageSelected selects the
 * matching tab.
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
import com.chenenyu.router.Router
import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityMyCollectBinding
import com.lorvetra.zarkeur.fragment.CollectFragment

class MyCollectsActivity: BaseActivity<ActivityMyCollectBinding>() {

    companion object {
        private val tabTitles = arrayOf("商品", "内容")
    }
    /**
     * Start page index, 0 when the extra is missing. It is not range-checked here, so a value
     * above 1 is clamped by ViewPager to the last page.
     */
    private var position = 0

    /**
     * A value of 1 picks the first title; any other value, including 0 or 2, picks the second.
     */
    var type = 1

    override fun getViewBinding(): ActivityMyCollectBinding {
        return ActivityMyCollectBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        val ivBackLayoutParams: ConstraintLayout.LayoutParams =
            binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        ivBackLayoutParams.topMargin = statusBarHeight
        val tvTitleLayoutParams: ConstraintLayout.LayoutParams =
            binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        tvTitleLayoutParams.topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            position = intent.getIntExtra("position", 0)
            type = intent.getIntExtra("type", 1)
        }
        // This runs after the manual read. When the type extra is missing, the injector keeps the
        // value already read, so both paths end at 1.
        Router.injectParams(this)

        binding.apply {
            if (type == 1) {
                tvTitle.text = "我的收藏"
            } else {
                tvTitle.text = "我的足迹"
            }
            for (tab in tabTitles) {
                val tabItem = tlTabLayout.newTab().setText(tab)
                hideToolTipText(tabItem)
                tlTabLayout.addTab(tabItem)
            }
            tlTabLayout.addOnTabSelectedListener(tabSelectedListener)

            val fm = supportFragmentManager
            val pagerAdapter = CollectPagerAdapter(fm)
            // With only two pages, a limit of 5 has the same effect as 1: both pages stay created.
            vp.offscreenPageLimit = 5
            vp.adapter = pagerAdapter
            vp.addOnPageChangeListener(pagerAdapter)
            // Set after the adapter is attached. For example, position 1 opens the second page,
            // and onPageSelected then selects tab 1.
            vp.currentItem = position
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    binding.vp.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    inner class CollectPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm), ViewPager.OnPageChangeListener {

        val fragments: MutableList<Fragment> = ArrayList()

        init {
            for (index in tabTitles.indices) {
                // CollectFragment.instance receives a 1-based index: 1 for the first tab and 2 for
                // the second.
                fragments.add(CollectFragment.instance(index + 1))
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            binding.tlTabLayout.getTabAt(position)?.select()
        }
    }
}
