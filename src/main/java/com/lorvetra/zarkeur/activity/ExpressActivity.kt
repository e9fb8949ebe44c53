/*
 * Shows a vertical list of delivery tracking entries and moves the back button and title below the
 * status bar. The adapter is built on the items list while that list is still empty. loadData then
 * fills the same list in place and calls notifyDataSetChanged, so it must run after the adapter is
 * assigned.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetra.zarkeur.adapter.ExpressAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityExpressBinding
import com.lorvetra.zarkeur.model.ExpressItemBean

class ExpressActivity:BaseActivity<ActivityExpressBinding>() {
    private var items= mutableListOf<ExpressItemBean>()
    private lateinit var adapter: ExpressAdapter

    override fun adaptStatusBar() {
        binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin=getStatusBarHeight()
        }

        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin=getStatusBarHeight()
        }
    }

    override fun getViewBinding(): ActivityExpressBinding = ActivityExpressBinding.inflate(LayoutInflater.from(this))

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            adapter= ExpressAdapter(items)
            rvExpressInfos.layoutManager=LinearLayoutManager(this@ExpressActivity)
            rvExpressInfos.adapter=adapter

            loadData()
        }

    }

    private fun loadData(){
        // The range 0..6 is inclusive, so seven identical entries are added.
        for (i in 0..6){
            items.add(ExpressItemBean().apply {
                this.state="已揽件"
                this.time="下午 14:05"
                this.info="北京市快件已到达北京"
            })
        }

        adapter.notifyDataSetChanged()
    }
}
