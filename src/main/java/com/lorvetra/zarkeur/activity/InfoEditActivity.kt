/*
 * Edits the signed-in user's profile. initView reads phone, userType and userId from the JSON in
 * paramString, fills the fields from MMKV-cached values, and wires the avatar picker and the
 * submit button. Picking an image leads to onActivityResult, which calls uploadAvatar; that stores
 * the returned link in userPhotoUrl. Submitting runs update, which posts the form together with
 * userPhotoUrl, rewrites the MMKV cache, posts an "updateUserInfo" event and then either closes or
 * moves on. The new avatar is only sent if its upload has finished before the user taps submit.
 */
package com.lorvetra.zarkeur.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityInfoEditBinding
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.model.UserInfo
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StringUtils
import com.lorvetra.zarkeur.utils.setImageURL
import com.lorvetra.zarkeur.utils.toast
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject

class InfoEditActivity: BaseActivity<ActivityInfoEditBinding>() {

    /**
     * Taken from paramString and sent with every update; it stays empty when the JSON is missing
     * or fails to parse.
     */
    private var userId:String = ""

    companion object {
        const val TAG = "InfoEditActivity"
    }

    /**
     * A value of 1 sends the user to OpenAptitudeActivity after a save; any other value, including
     * the default 0, sends them to LoginActivity.
     */
    var userType = 0
    var phoneNum = ""
    var password = ""
    /**
     * Starts as the cached photo URL and is replaced by the link from a finished upload; update
     * sends whatever value it holds at that moment.
     */
    private var userPhotoUrl = ""
    var avatarFilePath: String = ""
    /**
     * Built on first use and then kept, so onActivityResult reads the image path from the same
     * dialog that the avatar click opened.
     */
    private val selectPhotoDialog: SelectPhotoDialog by lazy { SelectPhotoDialog.of(this) }

    override fun getViewBinding(): ActivityInfoEditBinding {
        return ActivityInfoEditBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Pushes the back button and the title down by the status bar height so they sit below it.
     */
    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }


    override fun initView(savedInstanceState: Bundle?) {
        // optString gives "" and optInt gives 0 for missing keys. A malformed string is caught and
        // leaves all three fields at their defaults.
        paramString?.let {
            try {
                val jsonObject = JSONObject(it)
                phoneNum = jsonObject.optString("phone")
                userType = jsonObject.optInt("userType")
                userId = jsonObject.optString("userId")

            } catch (e: Exception) {

            }
        }

        // Makes the submit button black when the password field has text and grey when it is
        // empty; only the colour changes, not whether it can be clicked.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                binding.tvLogin.setBackgroundColor(
                    if (!TextUtils.isEmpty(str)) Color.BLACK
                    else try {
                        Color.parseColor("#D8D8D8")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Only non-empty cached values overwrite the fields. The phone field always comes from
        // paramString, not from the cache.
        val kv = MMKV.defaultMMKV()
        binding.etPhone.setText(phoneNum, TextView.BufferType.EDITABLE)
        kv.decodeString("nickname_key").takeIf { !TextUtils.isEmpty(it) }?.let {
            binding.etNickName.setText(it, TextView.BufferType.EDITABLE)
        }
        kv.decodeString("username_key").takeIf { !TextUtils.isEmpty(it) }?.let {
            binding.etName.setText(it, TextView.BufferType.EDITABLE)
        }
        kv.decodeString("usermail_key").takeIf { !TextUtils.isEmpty(it) }?.let {
            binding.etEmail.setText(it, TextView.BufferType.EDITABLE)
        }

        kv.decodeString("userphoto_key").takeIf { !TextUtils.isEmpty(it) }?.let {
            userPhotoUrl = it
            binding.sdvAvatar.setImageURL(it)

        }

        // Asks for camera and storage permissions and opens the photo dialog straight away,
        // without waiting for the permission result.
        binding.sdvAvatar.setOnClickListener{
            //选择照片
            requestPermissions(arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 0)
            selectPhotoDialog.showDialog()
        }
        // The password is required. The email is optional, but a non-empty one must pass the
        // pattern check before update runs.
        binding.tvLogin.setOnClickListener {
            password = binding.etPassword.text.toString()
            if (TextUtils.isEmpty(password)) {
                toast {
                    context = this@InfoEditActivity
                    text = "\u8bf7\u8f93\u5165\u5bc6\u7801"
                }
                return@setOnClickListener
            }
            val emailAddress = binding.etEmail.text.toString()
            if (!TextUtils.isEmpty(emailAddress) && !StringUtils.matches(emailAddress, "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")){
                toast { context = this@InfoEditActivity;text = "\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u90ae\u7bb1\u5730\u5740" }
                return@setOnClickListener
            }
            update()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Sends the text of the fields at the time of the call, so edits made while the request is in
     * flight are not included.
     */
    private fun update() {
        val map = HashMap<String, Any?>()
        map["phone"] = phoneNum
        map["password"] = password
        map["userId"] = userId
        map["userName"] = binding.etName.text.toString()
        map["nickName"] = binding.etNickName.text.toString()
        map["userMail"] = binding.etEmail.text.toString()
        map["userPhoto"] = userPhotoUrl
        map["userId"] = userId
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. Any
        // exception is only printed.
        lifecycleScope.launch {
            try {
                val response = Http.post<UserInfo> {
                    url = "app/user/update"
                    body = Single.gson().toJson(map)
                    parser = (object : BaseParser<UserInfo>() {})
                }
                response?.let {
                    // A code of 0 with null data shows nothing and caches nothing.
                    if (it.code == 0) {
                        it.data?.let {
                            toast {
                                context = this@InfoEditActivity
                                text = "\u64cd\u4f5c\u6210\u529f"
                            }

                            // The cache is refreshed from the server's reply rather than the form,
                            // except the phone, which comes from the local field.
                            MMKV.defaultMMKV().encode("username_key", it.userName)
                            MMKV.defaultMMKV().encode("usermail_key", it.userMail)
                            MMKV.defaultMMKV().encode("usertype_key", it.userType)
                            MMKV.defaultMMKV().encode("nickname_key", it.nickName)
                            MMKV.defaultMMKV().encode("userphoto_key", it.userPhoto)
                            MMKV.defaultMMKV().encode("userphone_key", phoneNum)

                            val token = MMKV.defaultMMKV().decodeString("uuid_key")
                            val pwd = MMKV.defaultMMKV().decodeString("password_key")
                            LiveEventBus.get<MineUerInfo>("updateUserInfo").post(MineUerInfo())
                            // If a token is stored and the SHA-256 of the typed password equals
                            // the stored hash, the user is already signed in, so the screen just
                            // closes.
                            if (!TextUtils.isEmpty(token) && TextUtils.equals(StringUtils.sha256(password), pwd)){
                                finish()
                                return@launch
                            }

                            // In both cases this screen stays open under the new one. The same
                            // paramString is passed on for userType 1.
                            if (userType == 1){
                                startActivity(Intent(this@InfoEditActivity, OpenAptitudeActivity::class.java).putExtra("params", paramString))
                            }else{
                                startActivity(Intent(this@InfoEditActivity, LoginActivity::class.java))
                            }
                            Log.e(TAG, it.toString())
                        }
                    } else {
                        toast {
                            context = this@InfoEditActivity
                            text = "\u63a5\u53e3\u9519\u8bef ${it.code} ${it.message}"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only results with request code 10 and RESULT_OK are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == RESULT_OK) {
            when {
                // A null intent with a stored dialog path means a camera capture, so the file path
                // comes from the dialog.
                data == null && !TextUtils.isEmpty(selectPhotoDialog.getImgPath()) -> {
                    avatarFilePath = selectPhotoDialog.getImgPath()
                    binding.sdvAvatar.setImageURI(Uri.fromFile(File(avatarFilePath)))
                    uploadAvatar()
                }
                // A gallery pick, where the path is worked out from the returned URI.
                data != null && data.data != null -> {
                    val uri = data.data
                    val path = uri?.path.orEmpty()
                    // A URI path such as "/raw//storage/emulated/0/a.jpg" becomes
                    // "/storage/emulated/0/a.jpg" when the first "/raw/" is removed; other URIs
                    // are resolved through AppUtils.getPath.
                    if (path.startsWith("/raw/")) {
                        avatarFilePath = path.replaceFirst("/raw/", "")
                    } else avatarFilePath = AppUtils.getPath(this, uri!!).orEmpty()
                    binding.sdvAvatar.setImageURI(uri)
                    uploadAvatar()
                }
            }
        }
    }

    private fun uploadAvatar() {
        // Skips the upload when no file path could be resolved, so userPhotoUrl keeps its earlier
        // value.
        if (TextUtils.isEmpty(avatarFilePath)) return
        lifecycleScope.launch {
            try {
                val response = Http.uploadFile<UploadResult> {
                    url = "app/file/upload"
                    filePath = avatarFilePath
                    parser = object : BaseParser<UploadResult>() {}
                }
                response?.let {
                    if (it.code == 0) {
                        // A null link is stored as an empty string, which clears the photo URL
                        // sent by the next update.
                        it.data?.let { result ->
                           userPhotoUrl = result.link.orEmpty()
                            Log.e("uploadResult", result.toString())
                        }
                    } else {
                        toast { context = this@InfoEditActivity; text = "\u63a5\u53e3\u9519\u8bef ${it.code} ${it.message}" }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
