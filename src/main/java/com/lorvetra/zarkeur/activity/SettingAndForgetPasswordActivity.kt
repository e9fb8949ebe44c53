/*
 * Lets a user reset a password with a phone number, an SMS verification code and a new password
 * typed twice. The confirm button checks the fields one at a time and stops at the first failure
 * with a toast; only when all pass does modifyPassword post the change request, finishing the
 * screen on code 0. The get-code button first checks the phone format, then getVerificationCode
 * requests a code. On success it disables the button and starts a countdown, which the handler
 * drives with what=1 messages that lower verifyCodeLimit once per second. onStop cancels a running
 * countdown and restores the button, and onDestroy drops pending ticks.
 */
package com.lorvetra.zarkeur.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivitySettingAndForgetBinding
import com.lorvetra.zarkeur.model.UserInfo
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.StringUtils
import com.lorvetra.zarkeur.utils.toast
import kotlinx.coroutines.launch

/**
 * 忘记密码界面
 */
class SettingAndForgetPasswordActivity : BaseActivity<ActivitySettingAndForgetBinding>() {

    /**
     * Starts false, so the new-password field begins masked; flipped only by the eye icon.
     */
    private var isPasswordVisible = false //  密码可见与否

    /**
     * A value of 60 means no countdown is running, which onStop relies on; the handler lowers it
     * by one per tick.
     */
    var verifyCodeLimit = 60 //  倒计时（s）

    /**
     * Bound to the main looper, so handleMessage can update views directly. Trace from 60: the
     * first tick shows "(60)" and leaves 59, then reschedules. The tick that shows "(1)" leaves 0
     * and so resets, for 60 visible values over about a minute.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The post-decrement shows the value before lowering it.
            binding.tvForgetPassword.text = "重新获取(${verifyCodeLimit--})"
            if (verifyCodeLimit > 0) {
                // 1s后继续发送消息
                sendEmptyMessageDelayed(1, 1000)
            } else {
                // 倒计时结束
                verifyCodeLimit = 60
                // Re-enables the button disabled in getVerificationCode once the count runs out.
                binding.tvForgetPassword.isClickable = true
                binding.tvForgetPassword.text = "重新获取"
                binding.tvForgetPassword.setTextColor(resources.getColor(R.color.link_blue))
            }
        }
    }

    override fun getViewBinding(): ActivitySettingAndForgetBinding {
        return ActivitySettingAndForgetBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Both the back button and the title get a top margin equal to the status bar height,
            // so they sit below it.
            topMargin = StatusBarUtils.getStatusBarHeight(this@SettingAndForgetPasswordActivity)
        }
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = StatusBarUtils.getStatusBarHeight(this@SettingAndForgetPasswordActivity)
        }

        // Each tap flips the flag, then sets the icon and etAccount's inputType from the new
        // value, so the icon and the masking stay in step.
        binding.ivEye.setOnClickListener {
            //  密码可见与否
            isPasswordVisible = !isPasswordVisible
            binding.ivEye.setImageResource(
                if (isPasswordVisible) {
                    R.mipmap.open_eye
                } else {
                    R.mipmap.close_eye
                }
            )
            // 切换密码输入框的显示方式
            binding.etAccount.inputType =
                if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // Checks run in a fixed order: phone, code, password, password rule, second entry, match.
        // Each check returns early with its own toast, so only the first problem is reported.
        binding.tvConfirm.setOnClickListener {
            //  手机号
            val phone = binding.etPhone.text.toString().replace(" ", "")
            if (TextUtils.isEmpty(phone)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "手机号码不能为空"
                }
                return@setOnClickListener
            }
            //  验证码
            val code = binding.etCode.text.toString().replace(" ", "")
            if (TextUtils.isEmpty(code)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "验证码不能为空"
                }
                return@setOnClickListener
            }
            //  新设置的密码
            val newPassword = binding.etAccount.text.toString().replace(" ", "").trim()
            if (TextUtils.isEmpty(newPassword)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "密码不能为空"
                }
                return@setOnClickListener
            }

            //  密码不满足8-16位且包含大小写、数字
            if (!StringUtils.matches(newPassword, "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{8,16}$")) {
                // Reached when the pattern fails: 8 to 16 letters or digits only, with at least
                // one digit, one lowercase and one uppercase letter. "Abcdefg1" passes, "abcdefg1"
                // lacks an uppercase letter, and "Abcdef1!" has a symbol.
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "密码8-16位，须包含大小写、数字"
                }
                return@setOnClickListener
            }

            //  再次输入的密码
            val newPasswordAgain = binding.etAccountAgain.text.toString().replace(" ", "").trim()
            // The second entry is cleaned the same way, so the equality check below compares like
            // with like.
            if (TextUtils.isEmpty(newPasswordAgain)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "请再次输入密码"
                }
                return@setOnClickListener
            }

            //  密码不一致
            if (!TextUtils.equals(newPassword, newPasswordAgain)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "两次输入的密码需保持一致"
                }
                return@setOnClickListener
            }
            // The phone with its spaces removed is what gets sent.
            modifyPassword(phone, code, newPassword)
        }

        binding.tvForgetPassword.setOnClickListener {
            // The raw text is used here, spaces included, so a number typed with spaces fails the
            // pattern below.
            val phone = binding.etPhone.text.toString()
            // 先判断是否是空
            if (TextUtils.isEmpty(phone)) {
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "请输入手机号"
                }
                return@setOnClickListener
            }
            // 判断是否符合手机号的模式
            if (!StringUtils.matches(
                    phone,
                    "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$"
                )
            ) {
                // Reached unless the text is exactly 11 digits starting with one of the listed
                // prefixes; "13812345678" passes and "12012345678" does not.
                toast {
                    context = this@SettingAndForgetPasswordActivity
                    text = "请输入正确的手机号"
                }
                return@setOnClickListener
            }

            // 获取验证码
            getVerificationCode()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 修改密码的网络请求
     */
    private fun modifyPassword(phone: String, verifyCode: String, password: String) {
        // Serialized by Gson into the JSON request body below.
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["password"] = password
        map["verificationCode"] = verifyCode

        // lifecycleScope cancels the request if the activity is destroyed before it returns.
        lifecycleScope.launch {
            try {
                val response = Http.post<UserInfo>{
                    url = "app/user/changepwd"
                    body = Single.gson().toJson(map)
                    parser = object : BaseParser<UserInfo>() {

                    }
                }
                // A null response shows nothing. Exceptions are only printed, so the user gets no
                // toast in either case.
                if (response != null) {
                    if (response.code != null && response.code == 0) {
                        toast {
                            context = this@SettingAndForgetPasswordActivity
                            text = "修改密码成功，请用新密码登录"
                        }
                        // Only a code of exactly 0 closes the screen; any other code shows it with
                        // the message.
                        this@SettingAndForgetPasswordActivity.finish()
                    } else {
                        toast {
                            context = this@SettingAndForgetPasswordActivity
                            text = "接口错误 ${response.code} ${response.message}"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取验证码的网络请求
     */
    private fun getVerificationCode() {
        // Re-reads the same field that the click handler has just checked.
        val phone = binding.etPhone.text.toString()
        val map = HashMap<String, String>()
        map["phone"] = phone
        lifecycleScope.launch {
            try {
                val response = Http.get<String>{
                    url = "app/user/getCode"
                    // Unlike the password change, the phone goes as a query parameter, not a JSON
                    // body.
                    query = map
                    parser = object : BaseParser<String>() {

                    }
                }
                if (response != null) {
                    if (response.code != null && response.code == 0) {
                        // code为0但data为空时同样视为失败
                        if (TextUtils.isEmpty(response.data)) {
                            toast {
                                context = this@SettingAndForgetPasswordActivity
                                text = "接口错误 ${response.code} ${response.message}"
                            }
                        } else {
                            toast {
                                context = this@SettingAndForgetPasswordActivity
                                text = "获取验证码成功"
                            }
                            // The grey, unclickable state blocks new code requests until the
                            // handler re-enables the button.
                            binding.tvForgetPassword.setTextColor(Color.parseColor("#D8D8D8"))
                            binding.tvForgetPassword.isClickable = false
                            //  开启倒计时
                            handler.sendEmptyMessage(1)
                        }
                    } else {
                        toast {
                            context = this@SettingAndForgetPasswordActivity
                            text = "接口错误 ${response.code} ${response.message}"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 退出了这个页面，就清除掉未完成的倒计时消息，同时修改页面为倒计时结束的状态
     */
    override fun onStop() {
        super.onStop()
        // Acts only mid-countdown, since 60 means none was started or it has already reset. The
        // label returns to "获取验证码", not the "重新获取" shown when a countdown ends.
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
        // Removes any queued tick so the handler does not touch binding after the activity is
        // gone.
        handler.removeMessages(1)
    }
}
