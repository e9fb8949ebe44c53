/*
 * Hosts the app's four main pages in a ViewPager whose bottom tab bar is bound to it, so tapping a
 * tab and swiping stay in sync. The page order set in the adapter's init fixes the indices that
 * the rest of the activity relies on. Other screens switch pages by posting on the "updateFilter",
 * "goToNews" and "goToSearch" LiveEventBus channels, and each post only changes the current item.
 * Choosing tab 1 posts "bottomTab" on "filterPageFrom", which marks that the category page was
 * reached from the tab bar.
 */
package com.lorvetra.zarkeur

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityMainBinding
import com.lorvetra.zarkeur.fragment.CategoryFragment
import com.lorvetra.zarkeur.fragment.CommunityFragment
import com.lorvetra.zarkeur.fragment.HomeFragment
import com.lorvetra.zarkeur.fragment.MineFragment
import com.lorvetra.zarkeur.widget.OnTabChangedListener

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching pages never recreates a fragment.
        binding.viewPager.offscreenPageLimit = 3 //缓存所有ViewPager里面的fragment
        binding.bottomTab.setViewPager(binding.viewPager)
        binding.bottomTab.setOnTabChangedListener(object : OnTabChangedListener {
            override fun onTabSelected(position: Int) {
                // Index 1 is the CategoryFragment page, and only selecting it announces the
                // source.
                if (position == 1) {
                    LiveEventBus.get("filterPageFrom", String::class.java).post("bottomTab")
                }
            }
        })
        // Each observer is bound to this activity's lifecycle, and the posted String payload is
        // ignored; only the target index matters.
        LiveEventBus.get("updateFilter", String::class.java).observe(this, {
            binding.viewPager.currentItem = 1
        })
        LiveEventBus.get("goToNews", String::class.java).observe(this, {
            binding.viewPager.currentItem = 2
        })
        LiveEventBus.get("goToSearch", String::class.java).observe(this, {
            // The check skips the assignment when page 1 is already showing.
            if (binding.viewPager.currentItem != 1) {
                binding.viewPager.currentItem = 1
            }
        })
    }

    /**
     * Builds its fragment list once, and getItem hands back those same instances. A position
     * outside 0..3 would throw from the list lookup.
     */
    private class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm),
        ViewPager.OnPageChangeListener {
        val fragments: MutableList<Fragment> = arrayListOf()

        init {
            // Insertion order is the page index: 0 home, 1 category, 2 community, 3 mine.
            fragments.add(HomeFragment.instance("Corvallo"))
            fragments.add(CategoryFragment.instance("分类"))
            fragments.add(CommunityFragment.instance("探索"))
            fragments.add(MineFragment.instance("我的"))
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
