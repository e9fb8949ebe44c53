/*
 * Runs a password login screen. The agreement checkbox and the account and password fields each
 * decide whether the login button turns black and clickable, and the button checks its inputs
 * again before it calls login. login posts the phone number and password as JSON from
 * lifecycleScope. On code 0 it either rejects a user id that matches the locally stored
 * cancelled-account marker, or saves the profile to MMKV, restarts MainActivity as a fresh task,
 * posts an updateUserInfo event and runs the one-shot AppUtils.onLoginOnce callback. isCheck is
 * the state shared by every listener here.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.MainActivity
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityLoginBinding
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

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun getViewBinding(): ActivityLoginBinding
        = ActivityLoginBinding.inflate(LayoutInflater.from(this))

    /**
     * Starts false, so the user has to tap the checkbox once before the button can turn black.
     * Each tap flips it.
     */
    private var isCheck = false

    override fun initView(savedInstanceState: Bundle?) {

        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this@LoginActivity)

        // Loads a fixed remote image into the avatar view.
        binding.sdvAvatar.setImageURL("https://gd-hbimg.huaban.com/3b2da9a2cad07b3dff7c917bedc7224947779820729fb-P0Fj8K_fw658")

        // In the 15-character agreePolicy, the range 6 to 10 covers 用户协议 and 11 to 15 covers 隐私条款,
        // which leaves the 和 at index 10 unlinked. If the text changes, these offsets must move
        // with it, because an end index past the length makes setSpan throw.
        val string = SpannableString(agreePolicy)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWeb(this@LoginActivity, "http://site.example/web/app/spage/agree/userAgree")
            }
        }, 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWeb(this@LoginActivity, "http://site.example/web/app/spage/agree/hidePage")
            }
        }, 11, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Separate UnderlineSpans cover the same two ranges and draw them black and underlined.
        string.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }, 11, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvAgreePolicy.text = string
        // Without LinkMovementMethod, touches never reach the ClickableSpan onClick handlers. The
        // transparent highlight removes the tinted background shown while a link is pressed.
        binding.tvAgreePolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreePolicy.highlightColor = Color.TRANSPARENT

        // Enlarges the small checkbox's touch area by 7dp through AppUtils.setTouchDelegate.
        AppUtils.setTouchDelegate(binding.ivCheck, 7f.dp.toInt())

        binding.ivCheck.setOnClickListener {
            isCheck = !isCheck
            binding.ivCheck.setImageResource(if (isCheck) R.mipmap.checked else R.mipmap.un_check)
            val accountText = binding.etAccount.text.toString()
            val passwordText = binding.etPassword.text.toString()
            // Turns the button black only when the box is ticked, the account is not empty and
            // checkPassword passes. For example, a five-character password such as "12345" keeps
            // it grey. Both text watchers repeat this rule, so any change must be made in all
            // three places.
            binding.tvLogin.setBackgroundColor(if(isCheck && !TextUtils.isEmpty(accountText) && checkPassword(passwordText)) {
                Color.BLACK
            } else {
                try {
                    Color.parseColor("#D8D8D8")
                } catch (e: Exception) {
                    Color.parseColor("#000000")
                }
            })
            // Clickability follows the same condition as the colour, so a grey button ignores taps
            // once this has run.
            binding.tvLogin.isClickable = if(isCheck && !TextUtils.isEmpty(accountText) && checkPassword(passwordText)) {
                true
            } else {
                false
            }
        }

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads the other field through binding, because s holds only this field's text.
            override fun afterTextChanged(s: Editable?) {
                val passwordText = binding.etPassword.text.toString()
                val accountText = s.toString()
                binding.tvLogin.setBackgroundColor(if(isCheck && checkPassword(passwordText) && !TextUtils.isEmpty(accountText)) {
                    Color.BLACK
                } else {
                    try {
                        Color.parseColor("#D8D8D8")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                })
                binding.tvLogin.isClickable = if(isCheck && checkPassword(passwordText) && !TextUtils.isEmpty(accountText)) {
                    true
                } else {
                    false
                }
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Mirrors the account watcher with the two fields' roles swapped.
            override fun afterTextChanged(s: Editable?) {
                val accountText = binding.etAccount.text.toString()
                val passwordText = s.toString()
                binding.tvLogin.setBackgroundColor(if(isCheck && !TextUtils.isEmpty(accountText) && checkPassword(passwordText)) {
                    Color.BLACK
                } else {
                    try {
                        Color.parseColor("#D8D8D8")
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                })
                binding.tvLogin.isClickable = if(isCheck && !TextUtils.isEmpty(accountText) && checkPassword(passwordText)) {
                    true
                } else {
                    false
                }
            }
        })

        // Checks in order, each showing a toast and returning: empty phone, empty password, then
        // an unticked agreement. Password length is not checked here, only emptiness.
        binding.tvLogin.setOnClickListener {
            if(TextUtils.isEmpty(binding.etAccount.text.toString())) {
                toast {
                    context = this@LoginActivity
                    text = "请输入手机号"
                }
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etPassword.text.toString())) {
                toast {
                    context = this@LoginActivity
                    text = "请输入手机验证码"
                }
                return@setOnClickListener
            }
            if(!isCheck) {
                toast {
                    context = this@LoginActivity
                    text = "请勾选隐私政策"
                }
                return@setOnClickListener
            }
            login()
        }

        binding.tvPhoneLogin.setOnClickListener {
            val intent = Intent(this@LoginActivity, LoginPhoneActivity::class.java)
            val jsonObject = JSONObject()
            // Sends type 1 inside a JSON string under the params extra for LoginPhoneActivity to
            // read.
            jsonObject.put("type", 1)
            intent.putExtra("params", jsonObject.toString())
            startActivity(intent)
        }

        binding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(this@LoginActivity, SettingAndForgetPasswordActivity::class.java))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns true only for six or more characters. Null is not possible because callers pass
     * toString results.
     */
    private fun checkPassword(password: String): Boolean {
        return if (TextUtils.isEmpty(password) || password.length < 6) {
            false
        } else {
            true
        }
    }

    private fun login() {
        val phoneNum = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()
        // Gson serialises this map into the request body as a JSON object with three string keys.
        val map = HashMap<String, String>()
        map["phone"] = phoneNum
        map["password"] = password
        map["verificationCode"] = "123456"
        // lifecycleScope cancels the request if the activity is destroyed. Any exception from the
        // network or the parser is only printed, and the user sees no message.
        lifecycleScope.launch {
            try {
                val response = Http.post<UserInfo> {
                    url = "app/user/login"
                    body = Single.gson().toJson(map)
                    parser = object : BaseParser<UserInfo>() {}
                }
                // A null response ends the login silently.
                response?.let {
                    if(it.code == 0) {
                        // A code of 0 with null data also ends silently.
                        it.data?.let {
                            // 本地记录的已注销账号视为未注册
                            if(it.userId == MMKV.defaultMMKV().decodeString("uuid_destroy_key")) {
                                toast {
                                    context = this@LoginActivity
                                    text = "该账号尚未注册"
                                }
                            } else {
                                // The success toast appears before the profile is stored and the
                                // screen changes.
                                toast {
                                        context = this@LoginActivity
                                        text = "登录成功"
                                }
                                // Saves the profile fields under fixed keys. Clearing
                                // uuid_destroy_key means a later login with the same id passes the
                                // check above.
                                MMKV.defaultMMKV().encode("uuid_key", it.userId)
                                MMKV.defaultMMKV().encode("uuid_destroy_key", "") // 清空已注销标记
                                MMKV.defaultMMKV().encode("username_key", it.userName)
                                MMKV.defaultMMKV().encode("usermail_key", it.userMail)
                                MMKV.defaultMMKV().encode("usertype_key", it.userType)
                                MMKV.defaultMMKV().encode("nickname_key", it.nickName)
                                MMKV.defaultMMKV().encode("userphoto_key", it.userPhoto)
                                MMKV.defaultMMKV().encode("userphone_key", phoneNum)
                                // Stores the StringUtils.sha256 result rather than the typed
                                // password.
                                MMKV.defaultMMKV().encode("password_key", StringUtils.sha256(password))

                                // NEW_TASK together with CLEAR_TASK removes this and all earlier
                                // activities, so Back from MainActivity does not return to login.
                                Intent(this@LoginActivity, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }.also {
                                    startActivity(it)
                                }
                                // Posts an empty MineUerInfo as a signal on the updateUserInfo
                                // channel for observers to refresh from.
                                LiveEventBus.get<MineUerInfo>("updateUserInfo").post(MineUerInfo())
                                // finish only schedules the close, so the lines below still run in
                                // this coroutine.
                                finish()
                                // Here it refers to the UserInfo, because the inner let shadows
                                // the response. The callback gets the new user id and is nulled
                                // right after, so one assignment fires at most once.
                                AppUtils.onLoginOnce?.invoke(it.userId)
                                // 只回调一次
                                AppUtils.onLoginOnce = null
                            }
                        }
                    } else {
                        // For a non-zero code, shows the server code and message.
                        toast {
                            context = this@LoginActivity
                            text = "接口错误 ${it.code} ${it.message}"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Its character positions fix the span offsets set in initView.
         */
        private const val agreePolicy = "我已阅读同意用户协议和隐私条款"
    }
}
