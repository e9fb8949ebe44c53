/*
 * Drives a phone-number screen that either registers or logs in with an SMS verification code,
 * with the mode taken from the JSON in the "params" extra. initView reads that extra into type and
 * userType. It then wires the text watchers and the consent checkbox to gate the main button, and
 * sends its click to register() or login(). The code link calls getVerificationCode(), which on
 * success starts a one-second countdown driven by handler. The countdown state lives in
 * verifyCodeLimit, which handler, onStop and onDestroy all share. Network calls run in
 * lifecycleScope and report server errors as toasts carrying the returned code and message.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.MainActivity
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityLoginPhoneBinding
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.model.UserInfo
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.StringUtils
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL
import com.lorvetra.zarkeur.utils.toast

import kotlinx.coroutines.launch

import org.json.JSONObject

import java.security.SecureRandom

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding>() {
    /**
     * Consent checkbox state; it starts unchecked, so login is blocked until the box is tapped.
     */
    private var isCheck: Boolean = false
    /**
     * 0 means register mode and any other value means login mode; it stays 0 when params is
     * missing or cannot be parsed.
     */
    private var type = 0
    /**
     * Sent to the server in both flows; in register, a value of 1 picks OpenAptitudeActivity as
     * the next screen and any other value picks InfoEditActivity.
     */
    private var userType = 0

    /**
     * Seconds left in the resend countdown, where 60 means idle; each handled message decrements
     * it once.
     */
    var verifyCodeLimit = 60
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The post-decrement shows the value before it drops, so the first message shows 60
            // and leaves 59. When 1 would be shown, the limit reaches 0 and the else branch
            // overwrites the label in the same call, so the visible sequence runs from 60 down to
            // 2 before the resend label returns.
            binding.tvForgetPassword.text = "重新获取(${verifyCodeLimit--})"
            if (verifyCodeLimit > 0) {
                // Reschedules itself once per second with what=1, the same code that onStop and
                // onDestroy remove.
                sendEmptyMessageDelayed(1, 1000)
            } else {
                // Returns to idle and re-enables the label so a new code can be requested.
                verifyCodeLimit = 60
                binding.tvForgetPassword.isClickable = true
                binding.tvForgetPassword.text = "重新获取"
                binding.tvForgetPassword.setTextColor(resources.getColor(R.color.link_blue))
            }
        }
    }

    override fun getViewBinding(): ActivityLoginPhoneBinding {
        return ActivityLoginPhoneBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the back button down by the status bar height; the cast throws if the parent
        // layout is not a ConstraintLayout.
        binding.ivBack.layoutParams.run {
            this as ConstraintLayout.LayoutParams
            topMargin = StatusBarUtils.getStatusBarHeight(this@LoginPhoneActivity)
        }

        // optInt yields 0 for absent keys and malformed JSON is swallowed, so in either case both
        // fields keep their defaults.
        intent?.getStringExtra("params")?.let { string ->
            try {
                JSONObject(string).run {
                    type = optInt("type")
                    userType = optInt("userType")
                }
            } catch (e: Exception) {

            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // These labels depend on type, so they must be set after the extra is parsed above.
        binding.tvLogin.text = if (type == 0) "立即注册" else "登录"
        binding.tvPhoneLogin.text = if (type == 0) "已有账号，去登录" else "账号密码登录"

        // 头像
        binding.sdvAvatar.setImageURL("https://gd-hbimg.huaban.com/3b2da9a2cad07b3dff7c917bedc7224947779820729fb-P0Fj8K_fw658")

        // The ranges 6–10 and 11–15 index into agreePolicy and cover its two four-character link
        // phrases, leaving the character at index 10 plain. Changing that constant means
        // recomputing every offset below.
        var privacyPolicy = SpannableString(agreePolicy).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        JumpUtils.goWeb(
                            this@LoginPhoneActivity,
                            "http://agreement.example/web/app/spage/agree/userAgree"
                        )
                    }
                },
                6,
                10,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        JumpUtils.goWeb(
                            this@LoginPhoneActivity,
                            "http://agreement.example/web/app/spage/agree/hidePage"
                        )
                    }
                },
                11,
                15,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // These UnderlineSpans cover the same two ranges and paint the link text black and
            // underlined.
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.BLACK
                        ds.isUnderlineText = true
                    }
                },
                6,
                10,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.BLACK
                        ds.isUnderlineText = true
                    }
                },
                11,
                15,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAgreePolicy.text = privacyPolicy
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // removes the tint drawn behind a pressed link.
        binding.tvAgreePolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreePolicy.highlightColor = Color.TRANSPARENT

        AppUtils.setTouchDelegate(binding.ivCheck, 7f.dp.toInt())
        // Toggling consent recomputes the button state from the current text, because the text
        // watchers only run when text changes.
        binding.ivCheck.setOnClickListener {
            isCheck = !isCheck
            binding.ivCheck.setImageResource(if (isCheck) R.mipmap.checked else R.mipmap.un_check)

            val account = binding.etAccount.text.toString()
            val password = binding.etPassword.text.toString()
            // The button is black and clickable only when consent is given and both fields are
            // non-empty. The same rule is repeated in both watchers below, and the three copies
            // must stay in step.
            binding.tvLogin.setBackgroundColor(
                if (isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(
                        password
                    )
                ) Color.BLACK else try {
                    Color.parseColor("#D8D8D8")
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }
            )
            binding.tvLogin.isClickable =
                isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)
        }

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Takes the new account text from the Editable and the other value from the password
            // field, then applies the shared rule.
            override fun afterTextChanged(p0: Editable?) {
                val account = p0.toString()
                val password = binding.etPassword.text.toString()
                binding.tvLogin.setBackgroundColor(
                    if (isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(
                            password
                        )
                    ) Color.BLACK else try {
                        Color.parseColor("#D8D8D8")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                )
                binding.tvLogin.isClickable =
                    isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Mirrors the account watcher with the roles swapped.
            override fun afterTextChanged(p0: Editable?) {
                val account = binding.etAccount.text.toString()
                val password = p0.toString()
                binding.tvLogin.setBackgroundColor(
                    if (isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(
                            password
                        )
                    ) Color.BLACK else try {
                        Color.parseColor("#D8D8D8")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                )
                binding.tvLogin.isClickable =
                    isCheck && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)
            }
        })

        // Validation runs again on click in this order: empty phone, then empty code field, then
        // missing consent. Only the first failing check shows a toast.
        binding.tvLogin.setOnClickListener {
            if (TextUtils.isEmpty(binding.etAccount.text.toString())) {
                toast {
                    this.setContext(this@LoginPhoneActivity)
                    this.setText("请输入手机号")
                }
                return@setOnClickListener
            }

            // This field holds the SMS code rather than a password; its text is sent as
            // verificationCode.
            if (TextUtils.isEmpty(binding.etPassword.text.toString())) {
                toast {
                    this.setContext(this@LoginPhoneActivity)
                    this.setText("请输入手机验证码")
                }
                return@setOnClickListener
            }

            if (!isCheck) {
                toast {
                    this.setContext(this@LoginPhoneActivity)
                    this.setText("请勾选隐私政策")
                }
                return@setOnClickListener
            }

            if (type == 0) {
                register()
            } else {
                login()
            }
        }

        // 获取验证码
        binding.tvForgetPassword.setOnClickListener {
            val account = binding.etAccount.text.toString()
            if (TextUtils.isEmpty(account)) {
                toast {
                    this.setContext(this@LoginPhoneActivity)
                    this.setText("请输入手机号")
                }
                return@setOnClickListener
            }


            // Accepts exactly 11 digits: a three-digit prefix from the listed ranges followed by
            // eight digits. For example, 13812345678 matches through 13[0-9]. 12012345678 fails
            // because no branch starts with 12, and 154 is excluded by 15([0-3]|[5-9]).
            val regular =
                "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$"
            if (!StringUtils.matches(account, regular)) {
                toast {
                    this.setContext(this@LoginPhoneActivity)
                    this.setText("请输入正确的手机号")
                }
                return@setOnClickListener
            }

            getVerificationCode()
        }

        // In register mode this opens a new instance of this screen with type 1 and no userType,
        // so userType defaults to 0. This instance stays on the back stack.
        binding.tvPhoneLogin.setOnClickListener {
            if (type == 0) {
                startActivity(Intent(this, LoginPhoneActivity::class.java).apply {
                    putExtra("params", JSONObject().apply {
                        put("type", 1)
                    }.toString())
                })
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * 注册
     */
    private fun register() {
        // The password field's text is sent as the verification code; the account password is
        // generated by randomPassword and never shown.
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()

        val redirectClass = if (userType == 1) OpenAptitudeActivity::class.java else InfoEditActivity::class.java
        val redirect = Intent(this, redirectClass)
        // The JSONObject is kept after the request. On success, userId is added to it, and the
        // whole object, including the generated password, becomes the next screen's params.
        val body = JSONObject()
            .apply {
                put("phone", account)
                put("verificationCode", password)
                put("password", randomPassword())
                put("userType", userType)
            }

        lifecycleScope.launch {
            try {
                // A null response skips the block, and exceptions are only printed, so network
                // failures show no toast.
                Http.post<UserInfo> {
                    url = "app/user/register"
                    this.body = body.toString()
                    parser = object : BaseParser<UserInfo>() {}
                }?.run {
                    // Success needs code 0 and non-null data; code 0 with null data does nothing.
                    // This screen is not finished after the next one starts.
                    if (code == 0) {
                        data?.let { userInfo ->
                            toast {
                                this.setContext(this@LoginPhoneActivity)
                                this.setText("注册成功，请登录")
                            }

                            body.put("userId", userInfo.userId)
                            redirect.putExtra("params", body.toString())
                            startActivity(redirect)
                        }
                    } else {
                        toast {
                            this.setContext(this@LoginPhoneActivity)
                            this.setText("接口错误 ${code} ${message}")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws 16 characters independently from a 62-symbol alphabet, with repeats allowed. That
     * gives 62^16 ≈ 4.8 × 10^28 outcomes, or about 95 bits.
     */
    private fun randomPassword(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        return (1..16).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    /**
     * 登录
     */
    private fun login() {
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()

        // Unlike register, every value here is a string (userType goes through toString), and the
        // map is serialized with Gson.
        val body = hashMapOf<String, String>().apply {
            put("phone", account)
            put("verificationCode", password)
            put("userType", userType.toString())
        }

        lifecycleScope.launch {
            try {
                Http.post<UserInfo> {
                    url = "app/user/login"
                    this.body = Single.gson().toJson(body)
                    parser = object : BaseParser<UserInfo>() {}
                }?.run {
                    if (code == 0) {
                        data?.let { userInfo ->
                            if (userInfo.userId == MMKV.defaultMMKV()
                                    .decodeString("uuid_destroy_key")
                            ) {
                                toast {
                                    this.setContext(this@LoginPhoneActivity)
                                    this.setText("该手机号尚未注册")
                                }
                            } else {
                                toast {
                                    this.setContext(this@LoginPhoneActivity)
                                    this.setText("登录成功")
                                }

                                // Persists the session. uuid_key holds the userId, and
                                // uuid_destroy_key is cleared so this id is no longer rejected.
                                // The saved phone is the typed account, not a server field.
                                MMKV.defaultMMKV().encode("uuid_key", userInfo.userId)
                                MMKV.defaultMMKV().encode("uuid_destroy_key", "")
                                MMKV.defaultMMKV().encode("username_key", userInfo.userName)
                                MMKV.defaultMMKV().encode("usermail_key", userInfo.userMail)
                                MMKV.defaultMMKV().encode("usertype_key", userInfo.userType)
                                MMKV.defaultMMKV().encode("nickname_key", userInfo.nickName)
                                MMKV.defaultMMKV().encode("userphoto_key", userInfo.userPhoto)
                                MMKV.defaultMMKV().encode("userphone_key", account)

                                // NEW_TASK with CLEAR_TASK wipes the existing task, so
                                // MainActivity becomes its only activity and back cannot return to
                                // these login screens.
                                startActivity(Intent(this@LoginPhoneActivity, MainActivity::class.java)
                                    .apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    })
                                Log.e("InfoEditActivity", userInfo.toString())
                                // Posts an empty MineUerInfo on the updateUserInfo channel for its
                                // observers.
                                LiveEventBus.get<MineUerInfo>("updateUserInfo").post(MineUerInfo())
                                this@LoginPhoneActivity.finish()

                                // One-shot callback: it is invoked with the new userId and then
                                // nulled, so it runs at most once per assignment.
                                AppUtils.onLoginOnce?.invoke(userInfo.userId)
                                AppUtils.onLoginOnce = null
                            }
                        }
                    } else {
                        toast {
                            this.setContext(this@LoginPhoneActivity)
                            this.setText("接口错误 ${code} ${message}")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerificationCode() {
        val account = binding.etAccount.text.toString()

        val body = hashMapOf<String, String>().apply {
            put("phone", account)
        }

        // getCode is a GET request that carries the phone as a query parameter.
        lifecycleScope.launch {
            try {
                Http.get<String> {
                    url = "app/user/getCode"
                    this.query = body
                    parser = object : BaseParser<String>() {}
                }?.run {
                    // Success requires code 0 and a non-empty data string. Only then is the label
                    // greyed, made unclickable and the countdown started with message 1.
                    if (code == 0 && !TextUtils.isEmpty(this.data)) {
                        toast {
                            this.setContext(this@LoginPhoneActivity)
                            this.setText("获取验证码成功")
                        }

                        binding.tvForgetPassword.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.tvForgetPassword.isClickable = false
                        handler.sendEmptyMessage(1)
                    } else {
                        toast {
                            this.setContext(this@LoginPhoneActivity)
                            this.setText("接口错误 ${code} ${message}")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels a running countdown once the screen is no longer visible and restores the label, so
     * a code can be requested again on return.
     */
    override fun onStop() {
        super.onStop()
        if (verifyCodeLimit != 60 && verifyCodeLimit != 0) {
            handler.removeMessages(1)
            verifyCodeLimit = 60
            binding.tvForgetPassword.isClickable = true
            binding.tvForgetPassword.text = "获取验证码"
            binding.tvForgetPassword.setTextColor(resources.getColor(R.color.link_blue))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending countdown messages so the handler cannot touch binding after the activity
        // is gone.
        handler.removeMessages(1)
    }

    companion object {
        /**
         * Source text of the consent line; the span offsets in initView index into it, so its
         * characters and their order fix where the links fall.
         */
        private const val agreePolicy = "我已阅读同意用户协议和隐私条款"
    }
}
