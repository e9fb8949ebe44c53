/*
 * Shows a screen that lists four document requirements for opening a shop, with a personal tab and
 * a company tab. initView reads userType and userId from the JSON "params" extra and builds the
 * list once with bindAptitudeStep. selectPosition is the state they share: each tab click sets it
 * and then rebuilds the list. The question icon forwards it to OpenShopActivity as "type", and the
 * open-shop button forwards userId and userType to PersonalOpenShopActivity.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOpenAptitudeBinding
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.setImageURL
import org.json.JSONObject

class OpenAptitudeActivity  : BaseActivity<ActivityOpenAptitudeBinding>() {
    /**
     * 0 means the personal tab and 1 the company tab; it picks the document array in
     * bindAptitudeStep and is sent as "type".
     */
    private var selectPosition = 0

    /**
     * Keeps its default of 0, like userId's empty default, when the extra is missing or cannot be
     * parsed; both are forwarded unchanged.
     */
    private var userType = 0

    private var userId = ""

    override fun getViewBinding(): ActivityOpenAptitudeBinding {
        return ActivityOpenAptitudeBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        (binding.ivMore.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        // optInt gives 0 and optString gives an empty string for absent keys, and parse errors are
        // swallowed, so the screen still opens with default values.
        intent?.let {
            it.getStringExtra("params")?.let { params ->
                try {
                    val jsonObj = JSONObject(params)
                    userType = jsonObj.optInt("userType")
                    userId  = jsonObj.optString("userId")
                } catch (e: Exception) {}
            }
        }

        binding.sdvAvatar.setImageURL("https://gd-hbimg.huaban.com/6c71ed23be4f34429651bcf6eae21073494156298164a-XMYVCn_fw658")

        // The first build runs with selectPosition 0, matching the personal tab as the starting
        // choice.
        bindAptitudeStep()

        binding.ivQuestion.setOnClickListener {
            val intent = Intent(this, OpenShopActivity::class.java)
            val jsonObj = JSONObject()
            jsonObj.put("type", selectPosition)
            intent.putExtra("params", jsonObj.toString())
            startActivity(intent)
        }

        binding.tvPersonal.setOnClickListener {
            // This guard skips the rebuild when the tapped tab is already selected; the company
            // tab uses the same guard.
            if (selectPosition != 0) {
                binding.tvPersonal.typeface = Typeface.DEFAULT_BOLD
                binding.tvCompany.typeface = Typeface.DEFAULT
                selectPosition = 0
                bindAptitudeStep()
            }
        }

        binding.tvCompany.setOnClickListener {
            if (selectPosition != 1) {
                binding.tvPersonal.typeface = Typeface.DEFAULT
                binding.tvCompany.typeface = Typeface.DEFAULT_BOLD
                selectPosition = 1
                bindAptitudeStep()
            }
        }

        binding.tvOpenShop.setOnClickListener {
            val intent = Intent(this, PersonalOpenShopActivity::class.java)
            val jsonObj = JSONObject()
            jsonObj.put("userId", userId)
            jsonObj.put("userType", userType)
            intent.putExtra("params", jsonObj.toString())
            startActivity(intent)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun bindAptitudeStep() {
        // 清空之前添加的条目
        if (binding.llAptitude.childCount != 0) {
            // Clearing first makes a tab switch replace the four rows instead of adding four more.
            binding.llAptitude.removeAllViews()
        }

        val readyDocumentArray = resources.getStringArray(R.array.ready_document)
        val itemDocumentArray = resources.getStringArray(
            if (selectPosition == 0) R.array.personal_document else R.array.enterprise_document
        )
        // Titles come from ready_document and contents from the tab's array at the same index, so
        // each array needs at least four entries; any extra entries are ignored.
        for (i in 0 until 4) {
            // With a null parent, the root's layout_* attributes are not applied, and addView
            // gives the row default LinearLayout params.
            val itemView = LayoutInflater.from(this).inflate(R.layout.open_shop_aptitude_item_1, null)
            val tvTitleItem = itemView.findViewById<TextView>(R.id.tvTitleItem)
            val tvContentItem = itemView.findViewById<TextView>(R.id.tvContentItem)
            tvTitleItem.text = readyDocumentArray[i]
            tvContentItem.text = itemDocumentArray[i]

            binding.llAptitude.addView(itemView)
        }

    }
}
