/*
 * Shows a two-page screen where a TabLayout and a ViewPager stay in step both ways: selecting a
 * tab sets the pager's current item, and the pager adapter, also registered as a page-change
 * listener, selects the matching tab when the user swipes. The tabs and the adapter's
 * ChangesFragment pages are both built from tabTitles, so tab index and page index line up.
 * adaptStatusBar pushes the back button and title below the status bar, and initView wires tabs,
 * adapter and listeners before opening page 0.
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
import com.lorvetra.zarkeur.databinding.ActivityMineChangesBinding
import com.lorvetra.zarkeur.fragment.ChangesFragment

class MyChangesActivity: BaseActivity<ActivityMineChangesBinding>() {

    companion object {
        /**
         * The order here sets both the tab order and the index passed to ChangesFragment.of, so
         * reordering it changes which fragment each tab shows.
         */
        private val tabTitles = arrayOf("余额变动明细", "应收款明细")
    }

    override fun getViewBinding(): ActivityMineChangesBinding {
        return ActivityMineChangesBinding.inflate(LayoutInflater.from(this))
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
        binding.apply {
            for (tab in tabTitles) {
                val tabItem = tlTabLayout.newTab().setText(tab)
                hideToolTipText(tabItem)
                tlTabLayout.addTab(tabItem)
            }
            // The listener is added after all tabs exist, so the automatic selection of the first
            // added tab fires no onTabSelected call during setup.
            tlTabLayout.addOnTabSelectedListener(tabSelectedListener)

            val fm = supportFragmentManager
            val pagerAdapter = ChangePagerAdapter(fm)
            // With only two pages, a limit of 1 keeps the page that is not shown created as well.
            vp.offscreenPageLimit = 1
            vp.adapter = pagerAdapter
            // Together with tabSelectedListener this forms a loop between pager and tabs. It ends
            // because selecting a tab that is already selected reaches onTabReselected, not
            // onTabSelected, and setting currentItem to the page already shown dispatches no
            // onPageSelected.
            vp.addOnPageChangeListener(pagerAdapter)
            vp.currentItem =  0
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

    /**
     * Disables long-press and blanks the tooltip so holding a tab shows no popup; tooltipText
     * needs API 26, and this check applies from O.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    inner class ChangePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm), ViewPager.OnPageChangeListener{

        val fragments: MutableList<Fragment> = ArrayList()

        /**
         * Fragments are created eagerly, one per title, and getItem returns them by position;
         * ChangesFragment.of receives the tab index 0 or 1.
         */
        init {
            for (index in tabTitles.indices) {
                fragments.add(ChangesFragment.of(index))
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
            // getTabAt returns null for an out-of-range position, and the safe call then skips the
            // selection.
            binding.tlTabLayout.getTabAt(position)?.select()
        }
    }
}
