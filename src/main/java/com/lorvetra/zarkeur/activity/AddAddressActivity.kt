/*
 * Adds or edits one delivery address. A "params" extra holding ReceivedAddressBean JSON switches
 * the screen to edit mode and fills the form from it. On submit, a new bean is built from whatever
 * the views show. It keeps the loaded id when editing or gets a random 16-character id when
 * adding. The bean is returned as JSON under "params" with RESULT_OK, a toast is shown, and the
 * screen finishes 500 ms later. The district text comes only from SelectAddressDialog.
 */
package com.lorvetra.zarkeur.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityAddAddressBinding
import com.lorvetra.zarkeur.dialog.SelectAddressDialog
import com.lorvetra.zarkeur.model.ReceivedAddressBean
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.toast
import java.util.UUID

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding>() {
    /**
     * Raw JSON taken from the intent. Null or empty means add mode, and this value picks the
     * title, the id source and the toast text.
     */
    var defaultAddress: String? = null
    /**
     * The parsed form of defaultAddress. It is used only to fill the form and to carry the id
     * through an edit.
     */
    private var defaultAddressBean: ReceivedAddressBean? = null
    /**
     * Starts from the loaded bean and is flipped by ivDefault. The submitted bean copies it.
     */
    private var isDefault = false
    override fun getViewBinding(): ActivityAddAddressBinding {
        return ActivityAddAddressBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = getStatusBarHeight()
        val layoutParamsTitle = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsTitle.topMargin = getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            defaultAddress = it.getStringExtra("params")
            binding.tvTitle.text =
                if (TextUtils.isEmpty(defaultAddress)) "新增收货地址" else "编辑地址"
        }
        binding.apply {
            // Parsing runs only for non-blank JSON. If parsing yields null, the form stays empty
            // and isDefault stays false.
            if (!defaultAddress.isNullOrBlank()) {
                defaultAddressBean = Single.gson()
                    .fromJson(defaultAddress, ReceivedAddressBean::class.java)
                if (defaultAddressBean != null) {
                    etContactName.setText(defaultAddressBean?.name, TextView.BufferType.NORMAL)
                    etContactPhone.setText(defaultAddressBean?.phone, TextView.BufferType.NORMAL)
                    tvContactAddress.text = defaultAddressBean?.district
                    etContactAddress.setText(
                        defaultAddressBean?.detailAddress,
                        TextView.BufferType.NORMAL
                    )
                    // Anything other than true, including null, counts as not default.
                    isDefault = defaultAddressBean?.isDefault == true
                }
            }
            tvContactAddress.setOnClickListener {
                showAddressDialog()
            }
            ivBack.setOnClickListener {
                finish()
            }
            // Set after the fill so the icon shows the loaded flag. Each click flips the flag and
            // redraws the icon.
            ivDefault.setImageResource(if (isDefault) R.mipmap.checked else R.mipmap.un_check)
            ivDefault.setOnClickListener {
                isDefault = !isDefault
                ivDefault.setImageResource(if (isDefault) R.mipmap.checked else R.mipmap.un_check)
            }
            tvSubmit.setOnClickListener {
                // Every field is read from the views at click time, so edits and a district picked
                // in the dialog are included.
                val receivedAddressBean = ReceivedAddressBean().apply {
                    name = etContactName.text.toString()
                    phone = etContactPhone.text.toString()
                    detailAddress = etContactAddress.text.toString()
                    district = tvContactAddress.text.toString()
                    // Joined with no separator. For example, district "X District" and detail "No.
                    // 5" give "X DistrictNo. 5".
                    address = district + detailAddress
                    // The label is needed because, inside apply, the bare name would refer to the
                    // bean's own isDefault.
                    isDefault = this@AddAddressActivity.isDefault
                }
                if (TextUtils.isEmpty(defaultAddress)) {
                    // A UUID string has the 8-4-4-4-12 hex layout, 36 characters with hyphens. The
                    // first 16 are 8 hex digits, a hyphen, 4 hex digits, a hyphen and 2 hex
                    // digits.
                    receivedAddressBean.id =
                        UUID.randomUUID().toString().substring(0, 16)
                } else {
                    // The id of the loaded bean is kept, and it is null if parsing produced no
                    // bean.
                    receivedAddressBean.id = defaultAddressBean?.id

                }
                val intent = Intent().apply {
                    putExtra("params", Single.gson().toJson(receivedAddressBean))
                }
                // The result is set now, so it is already in place when the delayed finish runs.
                setResult(Activity.RESULT_OK, intent)
                toast {
                    setContext(this@AddAddressActivity)
                    setText(if (TextUtils.isEmpty(defaultAddress)) "新增地址成功" else "修改地址成功")
                }
                // The 500 ms delay leaves the toast visible before the screen closes.
                Single.UIHandler.postDelayed({
                    finish()
                }, 500)
            }
        }
    }

    /**
     * Only the displayed text is updated. The province, city and district codes are dropped, so
     * the district is submitted as plain text.
     */
    private fun showAddressDialog() {
        SelectAddressDialog.of(this)
            .setOnAddressPickerSureListener(object :
                SelectAddressDialog.OnAddressPickerSureListener {
                override fun onSureClick(
                    address: String?,
                    provinceCode: String?,
                    cityCode: String?,
                    districtCode: String?
                ) {
                    binding.tvContactAddress.text = address
                }
            })
            .showDialog()
    }
}
