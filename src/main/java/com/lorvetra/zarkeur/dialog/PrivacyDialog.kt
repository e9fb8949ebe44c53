/*
 * Builds a consent dialog whose text holds four tappable agreement titles, each opening its own
 * web page through JumpUtils. of() creates it, onDone() attaches an optional callback, and
 * initView styles the spans, installs link handling and wires the two buttons. Confirming runs the
 * callback and then closes the dialog; cancelling only closes it.
 */
package com.lorvetra.zarkeur.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import com.lorvetra.zarkeur.baseui.BaseDialog
import com.lorvetra.zarkeur.databinding.PrivacyDialogBinding
import com.lorvetra.zarkeur.utils.JumpUtils

class PrivacyDialog private constructor(val mContext: Context) : BaseDialog<PrivacyDialogBinding>(mContext) {
    /**
     * Receives this dialog when the confirm button is tapped. It stays null unless onDone() is
     * given a callback, and in that case confirming just dismisses.
     */
    private var onDone: ((PrivacyDialog) -> Unit)? = null

    companion object {
        /**
         * The span indices in initView are tied to this exact text. The 10-character lead-in puts
         * the first title at index 10, and each title is followed by a one-character separator (at
         * 23, 33 and 43) that stays unlinked. Changing the wording means recomputing all eight
         * ranges.
         */
        private const val CONTENT = "已阅读并同意以下协议Quovani卖家服务协议、消费者保障服务协议、支付宝支付服务协议、Quovani开店认证授权说明"
        fun of(context: Context): PrivacyDialog = PrivacyDialog(context)
    }

    override fun getViewBinding(): PrivacyDialogBinding = PrivacyDialogBinding.inflate(LayoutInflater.from(mContext))

    fun onDone(done: ((PrivacyDialog) -> Unit)?): PrivacyDialog {
        onDone = done
        return this
    }

    override fun initView() {
        // Span ranges match the positions of the four agreement titles in CONTENT
        val ss = SpannableString(CONTENT)
        // End indices are exclusive, so the range 10 to 23 covers the 13 characters of the first
        // title and stops before the separator at 23.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = JumpUtils.goWeb(mContext, "http://agreements.example/web/app/spage/agree/sellerAgree")
        }, 10, 23, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = JumpUtils.goWeb(mContext, "http://agreements.example/web/app/spage/agree/userAgree")
        }, 24, 33, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = JumpUtils.goWeb(mContext, "http://agreements.example/web/app/spage/agree/payAgree")
        }, 34, 43, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = JumpUtils.goWeb(mContext, "http://agreements.example/web/app/spage/agree/shopAgree")
        }, 44, 59, SPAN_INCLUSIVE_EXCLUSIVE)


        // These give the four titles black, underlined text over the same ranges as the click
        // spans. Any change to a click range must be mirrored here.
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 10, 23, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 24, 33, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 34, 43, SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 44, 59, SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = ss
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the titles would open nothing. The transparent highlight hides the tint drawn over a
        // pressed link.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT

        binding.tvCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it receives the dialog while it is still showing.
        binding.tvDone.setOnClickListener {
            onDone?.invoke(this)
            dismiss()
        }
    }

}
