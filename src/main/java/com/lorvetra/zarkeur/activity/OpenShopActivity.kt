/*
 * Shows the qualification requirements for opening a shop, with a personal option (0) and a
 * small-enterprise option (1). The starting option comes from "type" in the JSON params extra,
 * which OpenAptitudeActivity fills from its own selected tab. initView highlights the matching tab
 * and calls bindPersonalContent or bindSmallEnter. Both of these clear llAptitude and rebuild it
 * from string arrays. Tab clicks set selectPosition before rebuilding, because bindSmallEnter
 * reads it to pick the license array.
 */
package com.lorvetra.zarkeur.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOpenShopBinding
import com.lorvetra.zarkeur.dialog.LicenseSampleDialog
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.dp
import org.json.JSONObject

class OpenShopActivity  : BaseActivity<ActivityOpenShopBinding>() {
    /**
     * Any value other than 0 takes the small-enterprise branch in initView. For example, a "type"
     * of 2 highlights tvSmallEnter, and a later tap on it still passes the guard, since 2 != 1.
     */
    private var selectPosition = 0

    override fun getViewBinding(): ActivityOpenShopBinding {
        return ActivityOpenShopBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        (binding.ivMore.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)

        intent?.let {
            it.getStringExtra("params")?.let { params ->
                try {
                    // A missing key or malformed JSON leaves selectPosition at 0, so the personal
                    // content is shown.
                    selectPosition = JSONObject(params).optInt("type")
                } catch (e: Exception) {}
            }
        }

        // tvCompany's background is not set here; it only changes to gray inside the two tab
        // listeners.
        if (selectPosition == 0) {
            binding.tvSmallEnter.setBackgroundResource(R.drawable.gray_bg)
            binding.tvPersonal.setBackgroundResource(R.drawable.blue_bg)
            bindPersonalContent()
        } else {
            binding.tvSmallEnter.setBackgroundResource(R.drawable.blue_bg)
            binding.tvPersonal.setBackgroundResource(R.drawable.gray_bg)
            bindSmallEnter()
        }

        binding.tvPersonal.setOnClickListener {
            // Repeated taps on the active tab do nothing, which avoids rebuilding identical
            // content.
            if (selectPosition != 0) {
                binding.tvSmallEnter.setBackgroundResource(R.drawable.gray_bg)
                binding.tvPersonal.setBackgroundResource(R.drawable.blue_bg)
                binding.tvCompany.setBackgroundResource(R.drawable.gray_bg)
                selectPosition = 0
                bindPersonalContent()
            }
        }

        binding.tvSmallEnter.setOnClickListener {
            if (selectPosition != 1) {
                binding.tvSmallEnter.setBackgroundResource(R.drawable.blue_bg)
                binding.tvPersonal.setBackgroundResource(R.drawable.gray_bg)
                binding.tvCompany.setBackgroundResource(R.drawable.gray_bg)
                selectPosition = 1
                bindSmallEnter()
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds a single card: a title, a visible subtitle, and one row per subject_aptitude entry.
     */
    private fun bindPersonalContent() {
        // 清空之前添加的条目
        if (binding.llAptitude.childCount != 0) {
            // Without this clear, switching from the small-enterprise tab would leave its two
            // cards above the new one.
            binding.llAptitude.removeAllViews()
        }

        val itemView = LayoutInflater.from(this).inflate(R.layout.open_shop_aptitude_item, null)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val llContent = itemView.findViewById<LinearLayout>(R.id.llContent)
        val tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)
        tvTitle.text = "营业资质"
        tvSubTitle.text = "已实名支付宝账户，需绑定与开店主体信息一致的支付宝账户"
        tvSubTitle.visibility = View.VISIBLE

        val subjectArray = resources.getStringArray(R.array.subject_aptitude)
        subjectArray.forEach {
            val itemContentView = TextView(this)
            itemContentView.text = it
            // Every row is 14sp gray text with a 12dp bottom margin. The small-enterprise cards
            // use the same row style.
            itemContentView.setTextColor(Color.parseColor("#999999"))
            itemContentView.textSize = 14f
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The dp extension converts 12 to pixels, and toInt drops any fraction; for example,
            // 31.5 px becomes 31.
            params.bottomMargin = 12f.dp.toInt()
            itemContentView.layoutParams = params
            llContent.addView(itemContentView)
        }

        binding.llAptitude.addView(itemView)
    }

    /**
     * Builds two cards. Index 0 is the business license card, with a "see example" link in place
     * of the subtitle. Index 1 is the subject qualification card, with the account subtitle.
     */
    private fun bindSmallEnter() {
        // 清空之前添加的条目
        if (binding.llAptitude.childCount != 0) {
            binding.llAptitude.removeAllViews()
        }

        for (i in 0 until 2) {
            val itemView = LayoutInflater.from(this).inflate(R.layout.open_shop_aptitude_item, null)
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)
            val tvSeeInstance = itemView.findViewById<TextView>(R.id.tvSeeInstance)
            val llContent = itemView.findViewById<LinearLayout>(R.id.llContent)
            tvTitle.text = if (i == 0) "营业执照" else "主体资质"

            if (i == 0) {
                // Each card comes fresh from the layout, so both views' visibility is set in each
                // branch instead of relying on the layout defaults.
                tvSubTitle.visibility = View.GONE
                tvSeeInstance.visibility = View.VISIBLE
                tvSeeInstance.text = "查看示例"
                tvSeeInstance.setOnClickListener {
                    // this here is the activity, because the listener is a Kotlin lambda and not
                    // an object expression.
                    LicenseSampleDialog.of(this).showDialog()
                }
            } else {
                tvSubTitle.visibility = View.VISIBLE
                tvSeeInstance.visibility = View.GONE
                tvSubTitle.text = "已实名支付宝账户，需绑定与开店主体信息一致的支付宝账户"
            }

            val subjectArray = resources.getStringArray(
                if (i == 0) {
                    // selectPosition 1 selects personal_license and any other value selects
                    // enterprise_license. For example, a "type" of 2 passed to initView reaches
                    // this point and shows enterprise_license.
                    if (selectPosition == 1) R.array.personal_license else R.array.enterprise_license
                } else R.array.subject_aptitude)

            subjectArray.forEach {
                val itemContentView = TextView(this)
                itemContentView.text = it
                itemContentView.setTextColor(Color.parseColor("#999999"))
                itemContentView.textSize = 14f
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = 12f.dp.toInt()
                itemContentView.layoutParams = params
                llContent.addView(itemContentView)
            }

            // Cards are added in loop order, so the license card always sits above the
            // qualification card.
            binding.llAptitude.addView(itemView)
        }
    }
}
