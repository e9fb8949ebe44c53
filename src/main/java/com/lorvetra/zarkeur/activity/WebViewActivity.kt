package com.lorvetra.zarkeur.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityWebviewBinding
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.utils.Constants
import com.lorvetra.zarkeur.utils.WebInterface

/**
 * Shows a web page: the route /common/web (JumpUtils.goWeb) sends its address as "url",
 * CommunityNewsAdapter as "webUrl". The page reaches the app through WebInterface.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    /**
     * Opened by WebInterface.addImage when the page asks for a photo.
     */
    val selectPhotoDialog: SelectPhotoDialog by lazy { SelectPhotoDialog.of(this) }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        // "url" is checked first, and the Constants.WEB_URL extra is used only when "url" is
        // missing.
        val url = intent.getStringExtra("url") ?: intent.getStringExtra(Constants.WEB_URL)
        binding.webView.settings.javaScriptEnabled = true
        // JavaScript must be enabled for the page to call the interface. The page reaches it under
        // the name "WebInterface".
        binding.webView.addJavascriptInterface(WebInterface(this), "WebInterface")
        // Links stay in this WebView instead of leaving for another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pb.progress = newProgress
                // Shown while newProgress is below 100 and hidden once it reaches 100.
                binding.pb.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // isEmpty is also true for null, so url is non-null past this check. With no address,
        // nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url!!)
        }
    }
}
