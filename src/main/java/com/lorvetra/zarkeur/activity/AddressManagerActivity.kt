/*
 * Shows a list of delivery addresses, seeded with sample entries, and keeps it in step with
 * results from the add screen. initView fills items first, then builds ReceivedAddressAdapter over
 * that same mutable list, so later changes to items appear once the adapter is notified.
 * onActivityResult reads an address as JSON from the "params" extra. It then either inserts the
 * address at the top or copies it onto the entry with the same id.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetra.zarkeur.adapter.ReceivedAddressAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityAddressManagerBinding
import com.lorvetra.zarkeur.model.ReceivedAddressBean
import com.lorvetra.zarkeur.utils.Single
import java.util.UUID

class AddressManagerActivity : BaseActivity<ActivityAddressManagerBinding>() {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to choose
     * between inserting and updating.
     */
    companion object {
        const val ADD_ADDRESS_CODE = 1
        const val EDIT_ADDRESS_CODE = 2
    }

    private lateinit var adapter: ReceivedAddressAdapter
    /**
     * The adapter holds this same list instance, so each change here must be followed by a notify
     * call.
     */
    private val items: MutableList<ReceivedAddressBean> = mutableListOf()

    override fun getViewBinding(): ActivityAddressManagerBinding {
        return ActivityAddressManagerBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Pushes each top-bar view down by the status bar height so it is not drawn under the status
     * bar.
     */
    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
        (binding.tvAddRight.layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the emptiness check below, so with the two sample entries the list view is
        // the one shown.
        loadData()
        binding.tvAddRight.setOnClickListener {
            val intent = Intent(this, AddAddressActivity::class.java)
            startActivityForResult(intent, ADD_ADDRESS_CODE)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Both branches create the adapter, so an add result arriving after the empty view was
        // shown reaches an initialised adapter and brings the list back.
        if (items.size == 0) {
            binding.clEmpty.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
            binding.tvAddAddress.setOnClickListener {
                val intent = Intent(this, AddAddressActivity::class.java)
                startActivityForResult(intent, ADD_ADDRESS_CODE)
            }
            adapter = ReceivedAddressAdapter(items)
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
        } else {
            binding.clEmpty.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            adapter = ReceivedAddressAdapter(items)
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
        }
    }

    // Fills the list with sample addresses; the first one is the default.
    private fun loadData() {
        for (i in 0 until 2) {
            val bean = ReceivedAddressBean()
            // Keeps the first 16 characters of a random UUID, for example "1b4e28ba-2fa1-11",
            // which includes one hyphen; edits are later matched on this id.
            bean.id = UUID.randomUUID().toString().substring(0, 16)
            bean.name = "张三"
            bean.phone = "13800000000"
            bean.address = "某某市某某区示例街道1号楼101"
            bean.district = "某某市某某区"
            bean.detailAddress = "示例街道1号楼101"
            bean.isDefault = i == 0
            items.add(bean)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "params" extra gives Gson a null string, which yields a null bean and the
        // early return below.
        val bean = Single.gson().fromJson(data?.getStringExtra("params"), ReceivedAddressBean::class.java)
        if (bean === null) {
            return
        }
        when (requestCode) {
            ADD_ADDRESS_CODE -> {
                // New entries go to position 0, so only that row is inserted, and the empty view
                // is hidden in case it was showing.
                items.add(0, bean)
                adapter.notifyItemInserted(0)
                binding.clEmpty.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
            }
            EDIT_ADDRESS_CODE -> {
                for ((index, item) in items.withIndex()) {
                    // Fields are copied onto the existing object rather than replacing it; if no
                    // id matches, nothing changes and no row is refreshed.
                    if (item.id == bean.id) {
                        item.name = bean.name
                        item.phone = bean.phone
                        item.address = bean.address
                        item.district = bean.district
                        item.detailAddress = bean.detailAddress
                        item.isDefault = bean.isDefault
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            }
            else -> {}
        }
    }

}
