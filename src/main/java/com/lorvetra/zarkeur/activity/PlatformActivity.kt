/*
 * Shows a four-tab screen whose pages are ServiceFragment instances held in a ViewPager. The tabs
 * and the pager stay in sync in both directions: selecting a tab sets the pager's current item,
 * and the adapter's page listener selects the matching tab. The starting page comes from type,
 * which Router.injectParams fills from the intent. That call has to run before the pager's current
 * item is set.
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
import com.lorvetra.zarkeur.databinding.ActivityPlatformServiceBinding
import com.lorvetra.zarkeur.fragment.ServiceFragment

class PlatformActivity : BaseActivity<ActivityPlatformServiceBinding>() {

    companion object {
        /**
         * The length of this array sets both the number of tabs and the number of fragments, so
         * their positions line up one to one.
         */
        private val tabTitles = arrayOf("平台功能", "商户服务", "用户服务", "平台福利")
    }

    // Filled in by the router's param injector
    var type: Int = 0

    override fun getViewBinding(): ActivityPlatformServiceBinding {
        return ActivityPlatformServiceBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must come before vp.currentItem = type, or the pager always opens on page 0.
        Router.injectParams(this)
        binding.apply {
            tabTitles.forEach {
                val tab = tlTabLayout.newTab().setText(it)
                hideToolTipText(tab)
                tlTabLayout.addTab(tab)
            }
            tlTabLayout.addOnTabSelectedListener(tabSelectedListener)
            val pagerAdapter = ServicePagerAdapter(supportFragmentManager)
            // A limit equal to the page count keeps all four fragments alive, so switching tabs
            // never recreates them.
            vp.offscreenPageLimit = tabTitles.size
            vp.adapter = pagerAdapter
            vp.addOnPageChangeListener(pagerAdapter)
            // With type = 2, the pager opens the third page, and onPageSelected selects the third
            // tab to match.
            vp.currentItem = type
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                binding.vp.currentItem = position
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Turns off the long-press on the tab, and on API 26+ blanks the tooltip, so holding a tab
     * shows no title popup.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    inner class ServicePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm),
        ViewPager.OnPageChangeListener {
        val fragments: MutableList<Fragment> = mutableListOf()

        /**
         * Each fragment is built from its tab index, so page i gets ServiceFragment.of(i) for i in
         * 0..3.
         */
        init {
            tabTitles.forEachIndexed { index, _ ->
                fragments.add(ServiceFragment.of(index))
            }
        }

        override fun getCount() = fragments.size

        override fun getItem(position: Int) = fragments[position]

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Selecting the tab fires tabSelectedListener, which sets the pager back to this same
            // position.
            binding.tlTabLayout.getTabAt(position)?.select()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
