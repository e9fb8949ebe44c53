/*
 * Builds a two-tab screen: a TabLayout above a ViewPager whose two RecyclerViewFragment pages are
 * owned by the child fragment manager. Picking a tab moves the pager. The pager adapter also
 * listens for page changes and selects the matching tab after a swipe, so the tabs and the pager
 * stay in step both ways. initView wires this up once: the tabs are added before the listener, and
 * the adapter is attached before the first page is set.
 */
package com.lorvetra.zarkeur.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.databinding.FragmentCommunityBinding
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.StatusBarUtils

class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    private var title = "社区"

    companion object {
        private val tabTitles = arrayOf(
            "手工艺术咨询", "我的关注"
        )

        fun instance(title: String): CommunityFragment {
            return CommunityFragment().apply { this.title = title }
        }
    }

    /**
     * Tab positions match pager indexes because tabs are added in tabTitles order and the adapter
     * holds its pages in the same order.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding.vp.currentItem = tab.position
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCommunityBinding.inflate(inflater, parent, false)

    /**
     * Called once to set up the screen; the title's top margin is set to the status bar height
     * plus 7dp, so the text sits that far below the status bar.
     */
    override fun initView() {
        super.initView()

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(activity) + 7f.getDp().toInt()
        binding.tvTitle.text = "Zarkeur"

        binding.llSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        tabTitles.forEach {
            val tab = binding.tlTabLayout.newTab().setText(it)
            hideToolTipText(tab)
            binding.tlTabLayout.addTab(tab)
        }

        // Registered after the tabs are added. TabLayout selects the first tab it receives, and
        // that happens before this listener exists, so it does not move the pager.
        binding.tlTabLayout.addOnTabSelectedListener(tabSelectedListener)

        // The pages are this fragment's children, so they live and are restored with it.
        val adapter = CommunityPagerAdapter(childFragmentManager)
        // With only two pages, any limit of one or more keeps both pages attached, so switching
        // pages does not destroy the other page's views.
        binding.vp.offscreenPageLimit = 5
        binding.vp.adapter = adapter
        // When a swipe selects a page, the adapter calls select() on the tab. That fires
        // onTabSelected, which sets currentItem to the page already shown, and ViewPager does not
        // report an unchanged item, so the round trip ends there.
        binding.vp.addOnPageChangeListener(adapter)
        binding.vp.currentItem = 0
    }

    override fun onUserVisible() {
        StatusBarUtils.setStatusBarLightModeOrigin(activity?.window, true)
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view?.isLongClickable = false
        // Long-click is disabled on every version; the tooltip is cleared from API 26, since
        // tooltipText exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view?.tooltipText = ""
        }
    }

    inner class CommunityPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm), ViewPager.OnPageChangeListener {

        val fragments = mutableListOf<Fragment>()

        init {
            fragments.add(RecyclerViewFragment.instance(3))
            fragments.add(RecyclerViewFragment.instance(1))
        }

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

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
