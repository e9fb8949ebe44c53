/*
 * Hosts a two-tab goods screen where a TabLayout and a ViewPager of GoodsFragment pages stay in
 * sync both ways. Picking a tab sets the pager's current item through tabSelectedListener.
 * Changing the page selects the matching tab through GoodsPagerAdapter, which also serves as the
 * page listener. The first page shown comes from the intent's "position" extra, or 0 if the extra
 * is absent. tabTitles sets both the tab count and the fragment count, so the two always match.
 */
package com.lorvetra.zarkeur.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOrderManagerBinding
import com.lorvetra.zarkeur.fragment.GoodsFragment
import com.lorvetra.zarkeur.utils.getDp

class GoodsManagerActivity:BaseActivity<ActivityOrderManagerBinding>() {

    private var position=0

    override fun getViewBinding(): ActivityOrderManagerBinding = ActivityOrderManagerBinding.inflate(LayoutInflater.from(this))

    override fun adaptStatusBar() {
        binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin=getStatusBarHeight()
        }

        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin=getStatusBarHeight()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.tvTitle.text="商品"
        intent?.let {
            position = it.getIntExtra("position",0)
        }

        binding.apply {
            tabTitles.forEach {
                tlTabLayout.addTab(tlTabLayout.newTab().setText(it).also { tb->
                    hideToolTipText(tb)
                    // Only the left padding is replaced, with 20dp converted to pixels. The other
                    // three sides keep their current values.
                    tb.view.setPadding(getDp(20f).toInt(),tb.view.paddingTop,tb.view.paddingRight,tb.view.paddingBottom)
                })
            }

            tlTabLayout.addOnTabSelectedListener(tabSelectedListener)
            // A zero indicator height hides the selected-tab underline.
            tlTabLayout.setSelectedTabIndicatorHeight(0)
            tlTabLayout.tabMode= TabLayout.MODE_SCROLLABLE

            vp.run {
                val adapter=GoodsPagerAdapter(supportFragmentManager)

                // With only two pages, a limit of 2 keeps both fragments alive while the user
                // switches pages.
                offscreenPageLimit=2
                this.adapter=adapter
                addOnPageChangeListener(adapter)
                // A "position" extra of 1 opens the 待上架 page.
                currentItem=position
            }

            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Long-click is disabled on every version, and the tooltip text is cleared from API level O,
     * where it exists.
     */
    private fun hideToolTipText(tab:TabLayout.Tab){
        tab.view.isLongClickable=false
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            tab.view.tooltipText = ""
        }
    }

    /**
     * This property is set up when the activity is constructed, before initView adds it to the tab
     * layout. A tab's position is used directly as the page index. That works because tabs and
     * pages are both built from tabTitles in the same order.
     */
    private val tabSelectedListener=object :TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding.vp.currentItem = it.position
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    companion object{
        private val tabTitles= arrayOf("出售中","待上架")
    }

    /**
     * Serves as the pager adapter and its page listener, so a swipe selects the matching tab.
     */
    inner class GoodsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), ViewPager.OnPageChangeListener{
        val fragments= mutableListOf<Fragment>()

        /**
         * Creates one separate GoodsFragment per title, two in all.
         */
        init {
            repeat(tabTitles.size){
                fragments.add(GoodsFragment.instance())
            }
        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // When a tab pick has already moved the pager, this call selects a tab that is already
            // selected. onTabReselected does nothing, so the two listeners don't keep triggering
            // each other.
            binding.tlTabLayout.getTabAt(position)?.select()
        }
    }
}
