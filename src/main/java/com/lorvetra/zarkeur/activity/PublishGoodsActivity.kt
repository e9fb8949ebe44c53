/*
 * Collects a product listing and posts it as JSON to app/product/save. Photos chosen through
 * SelectPhotoDialog are shown at once in one of two grids and then uploaded. The media id from
 * each upload is written back onto the matching LocalImageInfo, and saveProduct later gathers only
 * entries that have an id. Parameter and feature data come back from two child activities as JSON
 * strings through onActivityResult, while category, attribution and city are picked in dialogs
 * that write straight into fields here. A grid's add callback must set imageType, and for goods
 * currentAddImagePosition, before the photo result arrives, because displayImage and uploadImage
 * route the picture by them.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.adapter.GoodsHeadImageAdapter
import com.lorvetra.zarkeur.adapter.ItemTouchCallback
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPublishGoodsInfoBinding
import com.lorvetra.zarkeur.dialog.CommonBottomDialog
import com.lorvetra.zarkeur.dialog.CommonListDialog
import com.lorvetra.zarkeur.dialog.SelectAddressDialog
import com.lorvetra.zarkeur.dialog.SelectCategoryDialog
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.model.LocalImageInfo
import com.lorvetra.zarkeur.model.ProductInfo
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.toast
import java.io.File
import kotlinx.coroutines.launch

class PublishGoodsActivity : BaseActivity<ActivityPublishGoodsInfoBinding>() {

    override fun getViewBinding(): ActivityPublishGoodsInfoBinding {
        return ActivityPublishGoodsInfoBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Picks the grid a returned photo goes to: 0 for the fixed goods slots, 1 for the growing
     * detail list. It stays -1 until the first add tap, and a photo handled then is neither
     * displayed nor given an id.
     */
    private var imageType = -1

    private val goodsImages = mutableListOf<LocalImageInfo>()

    private val detailImages = mutableListOf<LocalImageInfo>()

    /**
     * Goods slot index of the last add tap. Only the goods grid sets it, and uploadImage copies it
     * before the network call starts.
     */
    private var currentAddImagePosition = 0

    private lateinit var goodsImageAdapter: GoodsHeadImageAdapter

    private lateinit var detailImageAdapter: GoodsHeadImageAdapter

    private val selectPhotoDialog by lazy { SelectPhotoDialog.of(this) }
    /**
     * Built on first use, when the attribution dialog is first opened.
     */
    private val attributionList by lazy { initAttributionList() }
    /**
     * Created once and reused, so each click on the attribution row only registers a new onSelect
     * before showing it again.
     */
    private val attributionDialog: CommonListDialog by lazy {
        CommonListDialog.of(this)
            .data(attributionList)
    }
    /**
     * Path of the photo being handled, set from the camera path or the resolved gallery path.
     * While it is empty, uploadImage does nothing.
     */
    private var imageFilePath: String = ""

    /**
     * Holds only the last space-separated segment of the chosen code, while fullCategoryCode keeps
     * the whole string so the dialog can preselect it next time.
     */
    private var categoryCode = ""
    private var fullCategoryCode = ""
    private val goodsImageIds = mutableListOf<Long>()
    private val detailImageIds = mutableListOf<Long>()
    /**
     * The default 0 equals the first option's id, so saving without a pick sends the same value as
     * choosing the first entry.
     */
    private var attributionId = 0
    /**
     * Makes one option per ATTRIBUTIONARRAY entry with paramId set to its array index, so the ids
     * run 0, 1, 2 in array order.
     */
    private fun initAttributionList(): MutableList<ProductInfo.ParamListDTO> {
        val dataList = mutableListOf<ProductInfo.ParamListDTO>()
        for (i in 0 until ATTRIBUTIONARRAY.size) {
            val paramListDTO = ProductInfo.ParamListDTO()
            paramListDTO.paramId = i
            paramListDTO.paramName = ATTRIBUTIONARRAY[i]
            dataList.add(paramListDTO)
        }
        return dataList
    }
    companion object {
        /**
         * 添加参数信息
         */
        const val ADD_PARAM_CODE = 1

        /**
         * 添加特征信息
         */
        const val ADD_FEATURE_CODE = 2

        val ATTRIBUTIONARRAY = arrayOf("材料包","半成品","成品")
    }

    /**
     * Moves the back, title and more views below the status bar by setting each top margin to its
     * height. The casts need these views to be children of a ConstraintLayout.
     */
    override fun adaptStatusBar() {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
        (binding.ivMore.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rvGoodsImages.layoutManager = GridLayoutManager(this, 5)

        binding.tvCategoryValue.setOnClickListener {
            showCategoryDialog()
        }

        // Sends the current categoryCode, which is still empty if no category has been chosen yet.
        binding.tvParamsValue.setOnClickListener {
            startActivityForResult(
                Intent(this, AddGoodsParamsActivity::class.java)
                    .putExtra("categoryCode", categoryCode),
                ADD_PARAM_CODE
            )
        }

        // Five fixed slots, matching the 5-column grid; each slot starts empty with -1 as its id
        // marker in goodsImageIds, and the two lists stay index-aligned.
        for (index in 0 until 5) {
            goodsImages.add(LocalImageInfo())
            goodsImageIds.add(-1L)
        }

        // Adding fills a slot in place, and deleting clears its uri and id but keeps the slot. The
        // list therefore always holds five entries, and stored positions stay valid.
        goodsImageAdapter = GoodsHeadImageAdapter(goodsImages).apply {
            setOnClickListener(object : GoodsHeadImageAdapter.OnClickListener {

                override fun onAddImage(position: Int) {
                    imageType = 0
                    currentAddImagePosition = position
                    // The permission request does not block, so the photo dialog opens straight
                    // away without waiting for the user's answer.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        0
                    )
                    selectPhotoDialog.showDialog()
                }

                // With id cleared, this slot is skipped when saveProduct builds headMediaIdList.
                override fun onDeleteImage(position: Int) {
                    val localImageInfo = goodsImages[position]
                    localImageInfo.uri = null
                    localImageInfo.id = null
                    goodsImageAdapter.notifyItemChanged(position)
                    goodsImageIds[position] = -1
                }
            })
        }

        // Drag handling goes through ItemTouchCallback with the adapter as its listener. The
        // helper is attached after the adapter is set on the RecyclerView.
        val callback = ItemTouchCallback()
        callback.setItemTouchListener(goodsImageAdapter)

        val itemTouchHelper = ItemTouchHelper(callback)

        binding.rvGoodsImages.adapter = goodsImageAdapter
        itemTouchHelper.attachToRecyclerView(binding.rvGoodsImages)

        bindDetailImage()

        binding.tvFeatureRight.setOnClickListener {
            startActivityForResult(
                Intent(this, AddGoodsFeatureActivity::class.java),
                ADD_FEATURE_CODE
            )
        }
        binding.tvAttributionValue.setOnClickListener {
            attributionDialog.onSelect {
                binding.tvAttributionValue.text = it.paramName
                // The !! holds for these options, because initAttributionList sets paramId on
                // every entry.
                attributionId = it.paramId!!
            }.showDialog()
        }
        binding.tvCityValue.setOnClickListener {
            showAddressDialog()
        }

        binding.tvAddRepo.setOnClickListener {
            saveProduct()
        }

        // Publishing first shows the deposit notice and calls the same saveProduct as the
        // repository button only after the user confirms.
        binding.tvPublish.setOnClickListener {
            CommonBottomDialog.of(this)
                .content("为保障用户和商家的平台使用，购买体验，商品上架需缴纳*****金5元。后续变更商品信息需要重新缴纳，请确认您的商品信息无误。")
                .onDone {
                    saveProduct()
                }
                .showDialog()
        }

        binding.ivBack.setOnClickListener { finish() }

    }

    /**
     * The detail grid starts with one empty placeholder entry that always stays last. New images
     * are inserted before it, and deletes remove entries outright, so this list grows and shrinks,
     * unlike the goods list.
     */
    private fun bindDetailImage() {
        binding.rvDetailImages.layoutManager = GridLayoutManager(this, 5)
        val localImageInfo = LocalImageInfo()
        detailImages.add(localImageInfo)
        detailImageAdapter = GoodsHeadImageAdapter(detailImages).apply {
            setOnClickListener(object : GoodsHeadImageAdapter.OnClickListener {

                // No position is stored here, because a new detail image always goes just before
                // the placeholder.
                override fun onAddImage(position: Int) {
                    imageType = 1
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        0
                    )
                    selectPhotoDialog.showDialog()
                }

                override fun onDeleteImage(position: Int) {
                    detailImages.removeAt(position)
                    detailImageAdapter.notifyItemRemoved(position)
                    // detailImageIds is never filled in this class, so removeAt here can throw
                    // IndexOutOfBounds; the catch keeps the delete from crashing.
                    try {
                        detailImageIds.removeAt(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        val callback = ItemTouchCallback()
        callback.setItemTouchListener(detailImageAdapter)

        val itemTouchHelper = ItemTouchHelper(callback)

        binding.rvDetailImages.adapter = detailImageAdapter
        itemTouchHelper.attachToRecyclerView(binding.rvDetailImages)
    }


    /**
     * Sends results to handlers by request code; resultCode is checked only for the photo branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ADD_PARAM_CODE -> {
                val result = data?.extras?.getString("result")


                // Keeps the raw JSON, which is parsed only in saveProduct. A missing or empty
                // result leaves the earlier value and label unchanged.
                if (result?.isNotEmpty() == true) {
                    paramBean = result
                    binding.tvParamsValue.text = "已完成"
                }
            }
            ADD_FEATURE_CODE -> {

                val result = data?.extras?.getString("result")

                if (result?.isNotEmpty() == true) {
                    featureBean = result
                    // The label is fixed text, whatever number of entries the JSON holds.
                    binding.tvFeatureValue.text = "两个规格"
                }

            }
            // A null intent with a stored imgPath counts as a camera capture. Otherwise the
            // content uri in data is turned into a file path by AppUtils.getPath, and if that
            // gives null, nothing is shown or uploaded.
            10 -> if (resultCode == RESULT_OK) {
                if (data == null && !TextUtils.isEmpty(selectPhotoDialog.imgPath)) {
                    //拍照返回时 data 为空，使用拍照保存的路径
                    imageFilePath = selectPhotoDialog.imgPath
                    val uri: Uri = Uri.fromFile(File(imageFilePath))
                    displayImage(uri)
                    uploadImage()
                } else if (data != null && data.data != null) {
                    val uri: Uri? = data.data
                    uri?.also {
                        val realPathFromUri = AppUtils.getPath(this, it)
                        realPathFromUri?.also {
                            imageFilePath = it
                            val uri: Uri = Uri.fromFile(File(it))
                            displayImage(uri)
                            uploadImage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the photo before its upload finishes. For detail, it goes in at size - 1, just ahead
     * of the placeholder; for example, a list holding only the placeholder (size 1) gets the image
     * at index 0.
     */
    private fun displayImage(uri: Uri) {
        if (imageType == 0) {
            val localImageInfo = goodsImages[currentAddImagePosition]
            localImageInfo.uri = uri
            goodsImageAdapter.notifyItemChanged(currentAddImagePosition)
        }

        if (imageType == 1) {
            val localImageInfo = LocalImageInfo()
            localImageInfo.uri = uri
            val insertPosition = detailImages.size - 1
            detailImages.add(insertPosition, localImageInfo)
            detailImageAdapter.notifyItemInserted(insertPosition)
        }

    }

    private var featureBean: String? = null

    private var paramBean: String? = null

    /**
     * Type and position are copied before launch, so the coroutine writes to the picture just
     * displayed even if the user taps another add button while the upload runs.
     */
    private fun uploadImage() {
        if (!TextUtils.isEmpty(imageFilePath)) {
            val type = imageType
            val position = if (type == 0) currentAddImagePosition else detailImages.size - 2
            lifecycleScope.launch {
                try {
                    val uploadResult = Http.uploadFile<UploadResult> {
                        url = "app/file/upload"
                        filePath = imageFilePath
                        parser = object : BaseParser<UploadResult>() {}
                    }
                    // An id is stored only for code 0 with a non-empty mediaId. Other codes show a
                    // toast, and a null result is silent. Exceptions, including a mediaId that
                    // toLong cannot parse, are only printed.
                    if (uploadResult?.code == 0) {
                        uploadResult.data?.let {
                            Log.e("uploadResult", it.toString())
                            if (!TextUtils.isEmpty(it.mediaId)) {
                                saveImageId(it.mediaId?.toLong(), type, position)
                            }
                        }
                    } else if (uploadResult != null) {
                        toast {
                            context = this@PublishGoodsActivity
                            text = "接口错误 ${uploadResult.code} ${uploadResult.message}"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null imageId leaves both lists untouched.
     */
    private fun saveImageId(imageId: Long?, imageType: Int, position: Int) {
        imageId?.let {
            if (imageType == 0) {
                // The slot is the one tapped when the upload started, so picking another slot
                // before the response arrives does not move the id.
                goodsImages[position].id = imageId
            }
            if (imageType == 1) {
                // Detail uploads land where displayImage put the picture when the upload started:
                // size - 2, just before the trailing placeholder. E.g. with 3 entries (2 images
                // plus placeholder) the target is index 1.
                detailImages[position].id = imageId
            }
        }
    }

    /**
     * Preselects the previous full code. On confirm, a code like "A B C" sets categoryCode to "C",
     * while a null or blank code keeps the old codes even though the label still shows the new
     * address text.
     */
    private fun showCategoryDialog() {
        SelectCategoryDialog.of(this)
            .selectCode(fullCategoryCode)
            .setOnPickerSureListener(object : SelectCategoryDialog.OnPickerSureListener {
                override fun onSureClick(address: String?, addressCode: String?) {
                    addressCode?.takeIf { it.isNotBlank() }?.let {
                        fullCategoryCode = it
                        categoryCode = it.split(" ").run { this[this.size - 1] }
                    }


                    binding.tvCategoryValue.text = address
                }
            })
            .showDialog()
    }

    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var province: String? = null
    private var city: String? = null
    private fun showAddressDialog() {
        SelectAddressDialog.of(this)
            .setOnAddressPickerSureListener(object :
                SelectAddressDialog.OnAddressPickerSureListener {
                override fun onSureClick(
                    address: String?,
                    provinceCode: String?,
                    cityCode: String?,
                    areaCode: String?
                ) {

                    // The address text is split on spaces: the first token is taken as the
                    // province and the second as the city. areaCode is ignored.
                    var array = address?.split(" ")
                    province = array?.get(0)
                    city = array?.get(1)
                    this@PublishGoodsActivity.provinceCode = provinceCode
                    this@PublishGoodsActivity.cityCode = cityCode
                    binding.tvCityValue.text = "$province $city"
                }

            }).showDialog()
    }


    /**
     * Builds a ProductInfo from the form fields and stored selections. ownerId is read from the
     * uuid_key string and parsed as an Int, and shopId defaults to an empty string. Media ids are
     * collected in current list order, skipping any entry without an id: empty goods slots, the
     * detail placeholder and uploads that have not finished.
     */
    fun saveProduct() {
        var product = ProductInfo()
        product.productName = binding.etGoodsName.text.toString()

        product.productDesc = binding.etDescription.text.toString()

        product.ownerId =
            MMKV.defaultMMKV().decodeString("uuid_key")?.toInt()

        product.shopId = MMKV.defaultMMKV().decodeString("shopid_key", "")

        product.headMediaIdList = arrayListOf()
        goodsImages.forEach {
            if (it.id != null) product.headMediaIdList.add(it.id!!)
        }

        product.detailMediaIdList = arrayListOf()
        detailImages.forEach {
            if (it.id != null) product.detailMediaIdList.add(it.id!!)
        }

        product.categoryCode = categoryCode

        product.categoryName = binding.tvCategoryValue.text.toString()

        product.provinceName = province

        product.provinceCode = provinceCode

        product.cityName = city

        product.attributionId = attributionId

        product.cityCode = cityCode

        // Parameter and feature JSON are parsed with Gson only when present. Otherwise those
        // fields keep whatever ProductInfo sets by default.
        if (!TextUtils.isEmpty(paramBean)) {
            product.paramList = Single.gson().fromJson<ArrayList<ProductInfo.ParamListDTO>>(paramBean,
                object : TypeToken<ArrayList<ProductInfo.ParamListDTO>>() {}.type)
        }

        if (!TextUtils.isEmpty(featureBean)) {
            product.priceList = Single.gson()
                .fromJson<ArrayList<PublishPriceBean>>(featureBean,
                    object : TypeToken<ArrayList<PublishPriceBean>>() {}.type)
        }

        // On code 0, shows a success toast and closes the screen. Any other code shows the error,
        // a null result does nothing, and exceptions are only printed.
        lifecycleScope.launch {
            try {
                val saveResult = Http.post<ProductInfo> {
                    url = "app/product/save"
                    body = Single.gson().toJson(product)
                    parser = object : BaseParser<ProductInfo>() {}
                }
                if (saveResult?.code == 0) {
                    toast {
                        context = this@PublishGoodsActivity
                        text = "商品发布成功"
                    }
                    finish()
                } else if (saveResult != null) {
                    toast {
                        context = this@PublishGoodsActivity
                        text = "接口错误 ${saveResult.code} ${saveResult.message}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destroy writes "{}" under the features_key entry in the default MMKV store.
        MMKV.defaultMMKV().encode("features_key", "{}")
    }

}
