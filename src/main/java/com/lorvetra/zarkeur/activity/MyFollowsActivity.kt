/*
 * Chooses fans or follows from type, fills the local list with sample entries and hands that list
 * to FollowedArtistAdapter. type must be injected before the title and list are chosen, so the
 * router call comes first in initView.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chenenyu.router.Router
import com.lorvetra.zarkeur.adapter.FollowedArtistAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityMyFollowsBinding
import com.lorvetra.zarkeur.model.FollowedArtistItem

/**
 * Lists the artists the user follows (type 0) or the user's fans (type 1); data is local.
 */
class MyFollowsActivity : BaseActivity<ActivityMyFollowsBinding>() {

    // Filled in by the router's param injector
    var type: Int = 0

    private val list: MutableList<FollowedArtistItem> = ArrayList()

    override fun getViewBinding(): ActivityMyFollowsBinding {
        return ActivityMyFollowsBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets type from the intent's "type" extra. If this ran after the next lines, the title
        // and list would be chosen with the default 0, which means follows.
        Router.injectParams(this)
        binding.apply {
            tvTitle.text = if (type == 1) "我的粉丝" else "我的关注"
            rv.layoutManager = LinearLayoutManager(this@MyFollowsActivity)
            // The list is filled before the adapter is created, so the adapter has all five items
            // on its first layout without a notify call.
            if (type == 1) loadFans() else loadFollows()
            rv.adapter = FollowedArtistAdapter(list)
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun loadFollows() {
        // Both 0..4 here and 1..5 in loadFans give five entries. The fans loop puts i into the
        // name, so names run from 艺术爱好者1 to 艺术爱好者5.
        for (i in 0..4) {
            list.add(FollowedArtistItem().apply {
                name = "马克陈"
                englishName = "Mark Chen"
                desc = "中国著名男画家，艺术家"
                avatarUrl = "http://images.example/platform/2023/03/30/fe3db814a8554c9aab6c3a937bbcc747.jpeg"
            })
        }
    }

    private fun loadFans() {
        for (i in 1..5) {
            list.add(FollowedArtistItem().apply {
                name = "艺术爱好者$i"
                englishName = ""
                desc = "关注了你"
                avatarUrl = "https://gd-hbimg.huaban.com/3b2da9a2cad07b3dff7c917bedc7224947779820729fb-P0Fj8K_fw658"
            })
        }
    }
}
