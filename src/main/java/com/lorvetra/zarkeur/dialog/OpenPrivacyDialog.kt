/*
 * Shows a notice in a BaseDialog whose text has its two bracketed titles turned into clickable,
 * underlined spans that call JumpUtils.goWeb with a fixed URL each. Instances come only from of,
 * since the constructor is private. BaseDialog gets the layout from getViewBinding, and initView
 * fills it.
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
import com.lorvetra.zarkeur.databinding.DialogPrivacyBinding
import com.lorvetra.zarkeur.utils.JumpUtils

/**
 * The privacy notice shown on the first start (RegisterRoleSelectionActivity); its two agreement
 * titles open the web page, and the button only closes it.
 */
class OpenPrivacyDialog private constructor(val mContext: Context) : BaseDialog<DialogPrivacyBinding>(mContext) {

    companion object {
        private const val USER_AGREE = "《用户协议》"
        private const val PRIVACY = "《隐私政策》"
        /**
         * link finds each title in this string with indexOf, so both must appear in CONTENT
         * verbatim; an absent title would give -1 and make setSpan throw.
         */
        private const val CONTENT = "欢迎使用！在使用前，请仔细阅读${USER_AGREE}和${PRIVACY}，了解我们如何收集、使用和保护您的个人信息。点击“同意并继续”即表示您已阅读并同意上述协议。"
        fun of(context: Context): OpenPrivacyDialog = OpenPrivacyDialog(context)
    }

    override fun getViewBinding(): DialogPrivacyBinding = DialogPrivacyBinding.inflate(LayoutInflater.from(mContext))

    override fun initView() {
        val ss = SpannableString(CONTENT)
        link(ss, USER_AGREE, "http://site.example/web/app/spage/agree/userAgree")
        link(ss, PRIVACY, "http://site.example/web/app/spage/agree/hidePage")
        binding.tvContent.text = ss
        // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the spans are
        // drawn but do nothing.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint otherwise shown on a tapped span.
        binding.tvContent.highlightColor = Color.TRANSPARENT

        binding.tvDone.setOnClickListener { dismiss() }
    }

    /**
     * Makes the first occurrence of title in CONTENT open url, drawn black and underlined as in
     * PrivacyDialog.
     */
    private fun link(ss: SpannableString, title: String, url: String) {
        val start = CONTENT.indexOf(title)
        // USER_AGREE starts after the fifteen characters before it, so start is 15 and end 21, end
        // exclusive over its six characters.
        val end = start + title.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = JumpUtils.goWeb(mContext, url)
        }, start, end, SPAN_INCLUSIVE_EXCLUSIVE)
        // Over the same range as the ClickableSpan, this span paints the title black with an
        // underline.
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, start, end, SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
