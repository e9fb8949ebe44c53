/*
 * Shows one order's confirmation screen built from an OrderBean passed as JSON in the "params"
 * extra. initView parses the bean, fills the shop, goods, score and price views, then computes the
 * total as unit price times count and the final price as that total minus the score discount. The
 * total is kept in totalPrice so the submit button can later open PayDialog with it. If parsing or
 * the arithmetic fails, totalPrice stays null and submit does nothing.
 */
package com.lorvetra.zarkeur.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityOrderDetailBinding
import com.lorvetra.zarkeur.dialog.PayDialog
import com.lorvetra.zarkeur.model.OrderBean
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL

import java.math.BigDecimal

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Null until initView parses the extra, and stays null when the extra is absent or is not
     * valid JSON for OrderBean; the views then fall back to empty text, "--" or a count of 1.
     */
    private var orderBean: OrderBean? = null

    /**
     * Price before the score discount; set only when the calculation in initView succeeds, and
     * read later by the submit button.
     */
    private var totalPrice: BigDecimal? = null

    /**
     * Fixed at these values here, so the discount line shows zero and the subtraction below
     * deducts nothing.
     */
    private var score = "0"
    private var scoreOffPrice = "0.00"

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(this)
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(this)
        (binding.ivMore.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val params = intent?.getStringExtra("params")
        if (params != null) {
            try {
                // A parse failure is only logged, which leaves orderBean null.
                orderBean = Single.gson().fromJson(params, OrderBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.apply {

            tvShopName.text = orderBean?.shopName
            sdvShopAvatar.setImageURL(orderBean?.shopImg.orEmpty())

            tvPrice.text = if (orderBean?.price != null) "¥${orderBean?.price}" else "--"

            tvGoodsName.text = orderBean?.title.orEmpty()
            tvScore.text = score
            tvScoreOffPrice.text = "减¥${scoreOffPrice}"

            sdvGoodsImg.setImageURL(orderBean?.goodsImg.orEmpty())
            // Shows 1 when count is null, but the multiplication below uses count as is, without
            // this fallback.
            tvGoodsCount.text = "共${orderBean?.count ?: 1}件"

            // 计算最终价格
            try {
                // A null orderBean (through !!) or a price string that BigDecimal cannot read
                // throws here; the catch below swallows either, so totalPrice stays null and
                // neither price view is set.
                val unitPrice = BigDecimal(orderBean!!.price)
                val scorePrice = BigDecimal(scoreOffPrice)

                // 计算总价
                totalPrice = unitPrice.multiply(BigDecimal(orderBean?.count)).also {
                    tvOrderPrice.text = "合计¥$it"
                }

                // Example: price "12.50" and count 2 give 25.00 for the total, and subtracting
                // 0.00 leaves ¥25.00; BigDecimal keeps the scale, so amounts print with the
                // price's decimal places.
                val finalPrice = totalPrice!!.subtract(scorePrice)
                tvFinalPrice.text = "¥${finalPrice}"

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 显示属性
            orderBean?.features?.apply {
                // Each feature entry becomes one grey 13sp line with a 4dp bottom gap in
                // llGoodsFeature; an empty or null map adds nothing.
                if (this.isNotEmpty()) {
                    forEach {
                        val textView = TextView(this@OrderDetailActivity)
                        textView.text = it.key + ": " + it.value
                        val color = try {
                            Color.parseColor("#999999")
                        } catch (e: Exception) {
                            Color.parseColor("#000000")
                        }
                        textView.setTextColor(color)
                        textView.textSize = 13f
                        textView.setPadding(0, 0, 0, 4f.dp.toInt())
                        llGoodsFeature.addView(textView)
                    }
                }
            }

            tvSubmit.setOnClickListener {
                // Submit passes the total before the score discount, not finalPrice, and does
                // nothing while totalPrice is null.
                totalPrice?.let { total ->
                    PayDialog.of(this@OrderDetailActivity)
                        .price(total.toString())
                        .showDialog()
                }
            }

            ivBack.setOnClickListener { finish() }

        }
    }

}
