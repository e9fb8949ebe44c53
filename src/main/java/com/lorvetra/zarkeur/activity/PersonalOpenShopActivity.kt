/*
 * Collects shop details along several paths. The logo is picked in SelectPhotoDialog, shown at
 * once and uploaded, and its link is kept in shopLogoUrl. The region comes from
 * SelectAddressDialog with its three codes, and the three auth photo links come back from
 * AuthPhotoActivity. The submit button checks that all nine required values are filled, then
 * PrivacyDialog's done callback calls saveShop. saveShop builds a ShopInfo from the fields and
 * text views, posts it to the update or add path, and stores the returned shop id.
 */
package com.lorvetra.zarkeur.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPersonalOpenshopInfoBinding
import com.lorvetra.zarkeur.dialog.PrivacyDialog
import com.lorvetra.zarkeur.dialog.SelectAddressDialog
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.model.ShopInfo
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.Constants
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.toast
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shop information: logo, nickname, account, Alipay account, region, address and the auth photos.
 * Submitting asks for the seller agreements, then saves a new shop, or updates the saved one when
 * opened from the settings ("from" = "setting" inside "params"). The returned shop id is kept under
 * shopid_key, where the publish screen reads it.
 */
class PersonalOpenShopActivity : BaseActivity<ActivityPersonalOpenshopInfoBinding>() {

    companion object {
        /**
         * Request code for AuthPhotoActivity, matched in onActivityResult.
         */
        const val AUTH_PHOTO_CODE = 1
    }

    /**
     * userId and userType come from the params JSON and are copied unchanged into the saved
     * ShopInfo.
     */
    private var userId = ""
    private var userType = 0

    /**
     * Lazy, so the same dialog instance is shown and later read back for imgPath in
     * onActivityResult.
     */
    private val selectPhotoDialog by lazy { SelectPhotoDialog.of(this) }
    private var avatarFilePath = ""
    /**
     * Stays empty until an upload answers with code 0. The submit check rejects an empty value, so
     * the form cannot be sent before a logo upload has succeeded.
     */
    private var shopLogoUrl = ""

    /**
     * Set only by the address dialog. The codes may stay null and are then passed to ShopInfo as
     * null.
     */
    private var areaName = ""
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var areaCode: String? = null

    /**
     * All three are set together from one AuthPhotoActivity result, and all three are required for
     * submit.
     */
    private var idCardFront = ""
    private var idCardBack = ""
    private var businessLicense = ""

    override fun getViewBinding(): ActivityPersonalOpenshopInfoBinding {
        return ActivityPersonalOpenshopInfoBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        binding.run {
            (ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
            (ivMore.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or malformed JSON string is swallowed, which leaves userId empty, userType 0
        // and from as it was. optString and optInt also give empty and 0 for absent keys.
        try {
            val jsonObj = JSONObject(paramString)
            userId = jsonObj.optString("userId")
            userType = jsonObj.optInt("userType")
            from = jsonObj.optString("from")
        } catch (e: Exception) {}

        binding.run {
            sdvAddShopLogo.setOnClickListener { pickShopLogo() }
            sdvShopLogo.setOnClickListener { pickShopLogo() }

            tvDistinctValue.setOnClickListener { showAddressDialog() }

            tvAuthValue.setOnClickListener { goAuthPhoto() }
            tvAuthRight.setOnClickListener { goAuthPhoto() }
            tvFinishAuthValue.setOnClickListener { goAuthPhoto() }
            tvFinishAuthRight.setOnClickListener { goAuthPhoto() }

            tvSubmit.setOnClickListener {
                // isBlank treats whitespace-only input as empty, while the logo URL, region and
                // photo values are checked only for emptiness.
                if (TextUtils.isEmpty(shopLogoUrl) || etNickName.text.isBlank() || etAccount.text.isBlank()
                    || etAliPayAccount.text.isBlank() || TextUtils.isEmpty(areaName)
                    || tvAddressValue.text.isBlank() || TextUtils.isEmpty(idCardFront)
                    || TextUtils.isEmpty(idCardBack) || TextUtils.isEmpty(businessLicense)
                ) {
                    toast {
                        context = this@PersonalOpenShopActivity
                        text = "请完善店铺信息"
                    }
                    return@setOnClickListener
                }
                // Nothing is saved unless the dialog's done callback fires.
                PrivacyDialog.of(this@PersonalOpenShopActivity)
                    .onDone { saveShop() }
                    .showDialog()
            }

            ivBack.setOnClickListener { finish() }
        }
    }

    private fun pickShopLogo() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 0
        )
        selectPhotoDialog.showDialog()
    }

    private fun goAuthPhoto() {
        startActivityForResult(Intent(this, AuthPhotoActivity::class.java), AUTH_PHOTO_CODE)
    }

    private fun showAddressDialog() {
        SelectAddressDialog.of(this)
            .setOnAddressPickerSureListener(object : SelectAddressDialog.OnAddressPickerSureListener {
                override fun onSureClick(
                    address: String?,
                    provinceCode: String?,
                    cityCode: String?,
                    areaCode: String?
                ) {
                    // A null address becomes an empty areaName, which the submit check then
                    // rejects.
                    areaName = address.orEmpty()
                    this@PersonalOpenShopActivity.provinceCode = provinceCode
                    this@PersonalOpenShopActivity.cityCode = cityCode
                    this@PersonalOpenShopActivity.areaCode = areaCode
                    binding.tvDistinctValue.text = address
                }
            }).showDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AUTH_PHOTO_CODE -> {
                // AuthPhotoActivity returns "front,back,license".
                val links = data?.extras?.getString("result")?.split(",")
                // A result like "a,b,c" splits into three links. Two or four parts, a cancelled
                // result or a missing extra leave the old values and labels unchanged.
                if (resultCode == RESULT_OK && links != null && links.size == 3) {
                    idCardFront = links[0]
                    idCardBack = links[1]
                    businessLicense = links[2]
                    binding.tvAuthValue.text = "已上传"
                    binding.tvFinishAuthValue.text = "已上传"
                }
            }
            // Both branches show the local file at once and then start the upload. If
            // AppUtils.getPath gives null, nothing is shown or uploaded.
            10 -> if (resultCode == RESULT_OK) {
                // A camera capture returns no data; the dialog's path holds the picture.
                if (data == null && !TextUtils.isEmpty(selectPhotoDialog.imgPath)) {
                    avatarFilePath = selectPhotoDialog.imgPath
                    binding.sdvShopLogo.setImageURI(Uri.fromFile(File(avatarFilePath)))
                    uploadShopLogo()
                } else if (data != null && data.data != null) {
                    AppUtils.getPath(this, data.data!!)?.let {
                        avatarFilePath = it
                        binding.sdvShopLogo.setImageURI(Uri.fromFile(File(it)))
                        uploadShopLogo()
                    }
                }
            }
        }
    }

    private fun uploadShopLogo() {
        if (TextUtils.isEmpty(avatarFilePath)) return
        lifecycleScope.launch {
            try {
                val response = Http.uploadFile<UploadResult> {
                    url = Constants.UPLOAD_FILE_PATH
                    filePath = avatarFilePath
                    parser = object : BaseParser<UploadResult>() {}
                }
                // Only a code 0 with data sets shopLogoUrl, and a null link becomes empty. A
                // failed upload leaves the new picture on screen while shopLogoUrl keeps its
                // earlier value.
                if (response?.code == 0) {
                    response.data?.let {
                        Log.e("uploadResult", it.toString())
                        shopLogoUrl = it.link.orEmpty()
                    }
                } else if (response != null) {
                    toast {
                        context = this@PersonalOpenShopActivity
                        text = "接口错误 ${response.code} ${response.message}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun saveShop() {
        // from is filled from the params JSON in initView. Only the exact value setting selects
        // the update path and reuses the saved shop id.
        val isUpdate = TextUtils.equals(from, "setting")
        // Inside apply, the bare names resolve to ShopInfo's own properties, so the activity's
        // values are qualified with this@PersonalOpenShopActivity.
        val shop = ShopInfo().apply {
            // On update, the id comes from shopid_key and is null if nothing was stored yet. A new
            // shop is sent without an id.
            shopId = if (isUpdate) MMKV.defaultMMKV().decodeString("shopid_key") else null
            userId = this@PersonalOpenShopActivity.userId
            userType = this@PersonalOpenShopActivity.userType
            shopLogo = shopLogoUrl
            nickName = binding.etNickName.text.toString()
            account = binding.etAccount.text.toString()
            aliPayAccount = binding.etAliPayAccount.text.toString()
            areaName = this@PersonalOpenShopActivity.areaName
            provinceCode = this@PersonalOpenShopActivity.provinceCode
            cityCode = this@PersonalOpenShopActivity.cityCode
            areaCode = this@PersonalOpenShopActivity.areaCode
            address = binding.tvAddressValue.text.toString()
            idCardFront = this@PersonalOpenShopActivity.idCardFront
            idCardBack = this@PersonalOpenShopActivity.idCardBack
            businessLicense = this@PersonalOpenShopActivity.businessLicense
        }
        lifecycleScope.launch {
            try {
                val response = Http.post<ShopInfo> {
                    url = if (isUpdate) Constants.UPDATE_SHOP_PATH else Constants.ADD_SHOP_PATH
                    body = Single.gson().toJson(shop)
                    parser = object : BaseParser<ShopInfo>() {}
                }
                if (response?.code == 0) {
                    // The returned id overwrites shopid_key, so a later update uses it. A null id
                    // leaves the stored value in place.
                    response.data?.shopId?.let {
                        MMKV.defaultMMKV().encode("shopid_key", it)
                    }
                    toast {
                        context = this@PersonalOpenShopActivity
                        text = "店铺信息已保存"
                    }
                    // The screen closes only on success. After an error code or an exception, the
                    // user stays on the form and can submit again.
                    finish()
                } else if (response != null) {
                    toast {
                        context = this@PersonalOpenShopActivity
                        text = "接口错误 ${response.code} ${response.message}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
