/*
 * Loads the parameter list for a category from the server and builds one row per parameter in
 * llParam. Each edit or pick is written straight back into the shared params entries. submit then
 * copies the non-empty entries into fresh objects and hands them back as JSON. The rows and the
 * params list must stay in step, so bindParams clears both before it rebuilds.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityAddGoodsParamsBinding
import com.lorvetra.zarkeur.databinding.ProductEditableItemBinding
import com.lorvetra.zarkeur.databinding.ProductSelectItemBinding
import com.lorvetra.zarkeur.dialog.CommonListDialog
import com.lorvetra.zarkeur.model.ProductInfo
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.Constants
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.toast
import kotlinx.coroutines.launch

/**
 * The parameters of the chosen category ("categoryCode"): a parameter with a valueList is picked
 * from that list, any other is typed in. Returns "result", the filled parameters as a JSON list of
 * ProductInfo.ParamListDTO.
 */
class AddGoodsParamsActivity : BaseActivity<ActivityAddGoodsParamsBinding>() {

    /**
     * Empty when the extra is missing, in which case the request path is PRODUCT_PARAMS_PATH with
     * nothing appended.
     */
    private var categoryCode = ""

    /**
     * Holds the entries loaded from the server. The row listeners change paramValue on these same
     * objects, so submit sees every edit without reading the views.
     */
    private val params = mutableListOf<ProductInfo.ParamListDTO>()

    override fun getViewBinding(): ActivityAddGoodsParamsBinding {
        return ActivityAddGoodsParamsBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {
        categoryCode = intent?.getStringExtra("categoryCode") ?: ""

        binding.tvSubmit.setOnClickListener { submit() }
        binding.ivBack.setOnClickListener { finish() }

        loadParams()
    }

    private fun loadParams() {
        // Runs on the activity's lifecycle scope, so the request is cancelled if the screen is
        // destroyed. A code of 0 binds the data, and any other code is shown with its message. A
        // null response does nothing, and a thrown exception is only logged.
        lifecycleScope.launch {
            try {
                val response = Http.get<MutableList<ProductInfo.ParamListDTO>> {
                    url = Constants.PRODUCT_PARAMS_PATH + categoryCode
                    parser = object : BaseParser<MutableList<ProductInfo.ParamListDTO>>() {}
                }
                if (response?.code == 0) {
                    response.data?.let { bindParams(it) }
                } else if (response != null) {
                    toast {
                        context = this@AddGoodsParamsActivity
                        text = "接口错误 ${response.code} ${response.message}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindParams(list: MutableList<ProductInfo.ParamListDTO>) {
        params.clear()
        params.addAll(list)
        binding.llParam.removeAllViews()
        params.forEach { param ->
            val valueList = param.valueList
            // A parameter with a null or empty valueList gets a free-text row. Any other parameter
            // gets a row whose value opens a list dialog, and the picked entry's paramName becomes
            // the value, so picking entry b from a list of a and b stores b's paramName.
            if (valueList.isNullOrEmpty()) {
                val item = ProductEditableItemBinding.inflate(layoutInflater, binding.llParam, true)
                item.tvParam.text = param.paramName
                item.etParam.setText(param.paramValue, TextView.BufferType.EDITABLE)
                // Clearing the field stores an empty string, which submit then leaves out.
                item.etParam.doAfterTextChanged { param.paramValue = it?.toString() }
            } else {
                val item = ProductSelectItemBinding.inflate(layoutInflater, binding.llParam, true)
                item.tvParam.text = param.paramName
                item.tvParamValue.text = param.paramValue
                item.tvParamValue.setOnClickListener {
                    CommonListDialog.of(this)
                        .data(valueList)
                        .onSelect {
                            param.paramValue = it.paramName
                            item.tvParamValue.text = it.paramName
                        }
                        .showDialog()
                }
            }
        }
    }

    private fun submit() {
        // Only filled parameters are returned, without their value lists.
        val result = params.filter { !TextUtils.isEmpty(it.paramValue) }.map {
            ProductInfo.ParamListDTO().apply {
                paramId = it.paramId
                paramName = it.paramName
                paramValue = it.paramValue
            }
        }
        // With three parameters of which only one is filled, result holds one entry. With none
        // filled, the user is asked to fill in parameters and the screen stays open.
        if (result.isEmpty()) {
            toast {
                context = this@AddGoodsParamsActivity
                text = "请填写商品参数"
            }
            return
        }
        setResult(RESULT_OK, Intent().putExtra("result", Single.gson().toJson(result)))
        finish()
    }
}
