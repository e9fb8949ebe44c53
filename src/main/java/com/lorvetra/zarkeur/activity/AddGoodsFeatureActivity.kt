/*
 * Lets the user build a goods item's color and size lists and derives a price row for each color
 * and size pair, returning the price rows as JSON to the calling screen. The color and size lists
 * each end with one blank entry row. When the adapters report an added, renamed or deleted color
 * or size, the matching price rows are created, renamed or removed. A picked or captured photo is
 * shown on the blank color row and uploaded, and the returned link is copied onto the rows holding
 * that image's Uri. On submit the lists are cached in MMKV under features_key, and that cache is
 * read back the next time the screen opens, before the blank rows are added.
 */
package com.lorvetra.zarkeur.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.adapter.PublishColorAdapter
import com.lorvetra.zarkeur.adapter.PublishPriceAdapter
import com.lorvetra.zarkeur.adapter.PublishSizeAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityPublishGoodsFeatureBinding
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.model.FeatureBean
import com.lorvetra.zarkeur.model.PublishFeatureBean
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.net.BaseResponse
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.toast
import java.io.File
import kotlinx.coroutines.launch

class AddGoodsFeatureActivity : BaseActivity<ActivityPublishGoodsFeatureBinding>() {
    private lateinit var colorAdapter: PublishColorAdapter
    private lateinit var priceAdapter: PublishPriceAdapter

    /**
     * loadCacheData may swap these three lists for cached ones, so it runs before the adapters
     * receive them. After that the adapters hold these same list objects, so edits here only need
     * a notify call.
     */
    private var colors: MutableList<PublishFeatureBean> = mutableListOf()
    private var sizes: MutableList<PublishFeatureBean> = mutableListOf()
    private var prices: MutableList<PublishPriceBean> = mutableListOf()

    private val selectPhotoDialog: SelectPhotoDialog by lazy {
        SelectPhotoDialog.of(this)
    }

    override fun getViewBinding(): ActivityPublishGoodsFeatureBinding =
        ActivityPublishGoodsFeatureBinding.inflate(LayoutInflater.from(this))

    /**
     * Moves the back button, title and more button down by the status bar height so they are not
     * drawn under it.
     */
    override fun adaptStatusBar() {
        val statusBarHeight = this.statusBarHeight
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }

        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }

        (binding.ivMore.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come first: it may replace colors, sizes and prices, and the blank rows below are
        // then appended to whichever lists are in place.
        loadCacheData()

        binding.rvColor.layoutManager = LinearLayoutManager(this)

        // type 0 marks the color list's blank entry row. displayImage, uploadImage and submit all
        // treat the last color row as this entry row.
        PublishFeatureBean().apply {
            type = 0
            colors.add(this)
        }
        colorAdapter = PublishColorAdapter(colors).apply {
            setPublishColorListener(object : PublishColorAdapter.PublishColorListener {
                override fun addColor() {
                    addColorToPrice()
                }

                override fun updateColor(position: Int, from: String, to: String) {
                    colors[position].info = to
                    notifyItemChanged(position)
                    updateColorToPrice(from, to)
                }

                // The price rows are removed by this color's text before the row itself goes,
                // since after removeAt the position would point at a different color.
                override fun deleteColor(position: Int) {
                    removeColorFromPriceBy(colors[position].info)
                    colors.removeAt(position)
                    notifyItemRemoved(position)
                }

                override fun addImage(position: Int) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    selectPhotoDialog.showDialog()
                }
            })
        }
        binding.rvColor.adapter = colorAdapter

        binding.rvSize.layoutManager = LinearLayoutManager(this)
        PublishFeatureBean().apply {
            // type 2 marks the size list's blank entry row, which submit strips off before
            // caching.
            type = 2
            sizes.add(this)
        }
        val sizeAdapter = PublishSizeAdapter(sizes).apply {
            setPublishSizeListener(object : PublishSizeAdapter.PublishSizeListener {
                override fun addSize() {
                    addSizeToPrice()
                }

                override fun updateSize(position: Int, from: String, to: String) {
                    sizes[position].info = to
                    notifyItemChanged(position)
                    updateSizeToPrice(from, to)
                }

                override fun deleteSize(position: Int) {
                    removeSizeFromPriceBy(sizes[position].info)
                    sizes.removeAt(position)
                    notifyItemRemoved(position)
                }
            })
        }
        binding.rvSize.adapter = sizeAdapter

        binding.rvPrice.layoutManager = LinearLayoutManager(this)
        priceAdapter = PublishPriceAdapter(prices)
        binding.rvPrice.adapter = priceAdapter

        binding.tvSubmit.setOnClickListener {
            // Nothing is returned or cached until at least one color and size pair exists.
            if (prices.size > 0) {
                val data = Intent().apply {
                    putExtra("result", Single.gson().toJson(prices))
                }

                // The trailing blank rows are dropped before caching because initView always
                // appends one; without this, a second blank row would stack up on the next visit.
                colors.removeAt(colors.size - 1)
                sizes.removeAt(sizes.size - 1)
                val feature = FeatureBean().apply {
                    this.prices = this@AddGoodsFeatureActivity.prices
                    this.colors = this@AddGoodsFeatureActivity.colors
                    this.sizes = this@AddGoodsFeatureActivity.sizes
                }
                MMKV.defaultMMKV().encode("features_key", Single.gson().toJson(feature))
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun loadCacheData() {
        // A missing or blank value keeps the empty lists, and a value that Gson parses to null is
        // ignored as well.
        val featureStr = MMKV.defaultMMKV().decodeString("features_key")
        if (!featureStr.isNullOrBlank()) {
            val feature = Single.gson().fromJson(featureStr, FeatureBean::class.java)
            if (null != feature) {
                colors = feature.colors
                sizes = feature.sizes
                prices = feature.prices
            }
        }
    }

    /**
     * Path of the last captured or picked image; uploadImage does nothing while it is empty.
     */
    var imageFilePath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 10 is the photo result. A null intent while the dialog holds an imgPath
            // is handled as a capture written to that path. Otherwise the returned content Uri is
            // turned into a file path by AppUtils.getPath, and a null path drops the result.
            10 -> if (resultCode == RESULT_OK) {
                if (data == null && !TextUtils.isEmpty(selectPhotoDialog.imgPath)) {
                    imageFilePath = selectPhotoDialog.imgPath
                    val uri = Uri.fromFile(File(imageFilePath))
                    displayImage(uri)
                    uploadImage()
                } else if (data != null && data.data != null) {
                    data.data?.let {
                        val path = AppUtils.getPath(this@AddGoodsFeatureActivity, it)
                        path?.let { p ->
                            imageFilePath = path
                            val uri = Uri.fromFile(File(path))
                            displayImage(uri)
                            uploadImage()
                        }
                    }
                }
            }
        }
    }

    private fun displayImage(uri: Uri) {
        // The image goes on the last color row, the blank entry row, which the color adapter then
        // redraws.
        colors[colors.size - 1].uri = uri
        colorAdapter.notifyItemChanged(colors.size - 1)
    }

    private fun uploadImage() {
        if (!TextUtils.isEmpty(imageFilePath)) {
            // The Uri is read before the coroutine starts, so the later lookup uses this image's
            // Uri even if the last row has changed by the time the upload returns.
            val uri = colors[colors.size - 1].uri
            lifecycleScope.launch {
                try {
                    val response = Http.uploadFile<UploadResult> {
                        url = "app/file/upload"
                        filePath = imageFilePath
                        parser = object : BaseParser<UploadResult>() {}
                    }
                    response?.let {
                        // Only code 0 counts as success. A success with no data or an empty link
                        // saves nothing, and any other code shows a toast with the code and
                        // message.
                        if (null != response.code && response.code == 0) {
                            response.data?.let { data ->
                                Log.e("uploadResult", data.toString())
                                if (!TextUtils.isEmpty(data.link)) {
                                    saveImageUrl(data.link!!, uri)
                                }
                            }
                        } else {
                            toast {
                                context = this@AddGoodsFeatureActivity
                                text = "接口错误 ${response.code} ${response.message}"
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Network or parse failures are only printed; the rows keep their local Uri
                    // with no link.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The link is written to the rows showing the uploaded image: the blank row, or the color and
     * price rows made from it if it was confirmed while the upload ran.
     */
    private fun saveImageUrl(link: String, uri: Uri?) {
        colors.filter { it.uri == uri }.forEach { it.imgUrl = link }
        // Price rows keep the image Uri in imgUrl and the uploaded link in colorUrl, so they are
        // matched on imgUrl here.
        prices.filter { it.imgUrl == uri }.forEach { it.colorUrl = link }
    }

    /**
     * Pairs the newly confirmed color, at index size-2 just ahead of the blank row, with every
     * size except the last, blank one. Each price row copies that color's Uri, text and uploaded
     * link. Example: colors [Red, blank] and sizes [S, M, blank] give lastPosition 1 and add Red/S
     * and Red/M.
     */
    private fun addColorToPrice() {
        val lastPosition = colors.size - 1
        for (i in 0 until sizes.size - 1) {
            val size = sizes[i].info
            val colorUri = colors[lastPosition - 1].uri
            val colorInfo = colors[lastPosition - 1].info
            val imgUrl = colors[lastPosition - 1].imgUrl

            PublishPriceBean().apply {
                this.imgUrl = colorUri
                this.color = colorInfo
                this.size = size
                this.colorUrl = imgUrl
                prices.add(this)
            }
        }
        priceAdapter.notifyDataSetChanged()
    }

    private fun removeColorFromPriceBy(color: String?) {
        // Removal goes through the iterator so the list can shrink during the walk.
        // TextUtils.equals treats two nulls as equal, so a null color removes every price row
        // whose color is null.
        val iterator = prices.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (TextUtils.equals(item.color, color)) {
                iterator.remove()
            }
        }
        priceAdapter.notifyDataSetChanged()
    }

    /**
     * Renames in place, so each matching price row keeps its size, image and link.
     */
    private fun updateColorToPrice(from: String, to: String) {
        prices.forEach {
            if (TextUtils.equals(it.color, from)) {
                it.color = to
            }
        }
        priceAdapter.notifyDataSetChanged()
    }

    /**
     * Mirror of addColorToPrice: the new size at index size-2 is paired with every color except
     * the blank last row. Example: colors [Red, Blue, blank] and sizes [S, blank] add Red/S and
     * Blue/S.
     */
    private fun addSizeToPrice() {
        val lastPosition = sizes.size - 1
        for (i in 0 until colors.size - 1) {
            val colorUri = colors[i].uri
            val colorInfo = colors[i].info
            val imgUrl = colors[i].imgUrl
            val size = sizes[lastPosition - 1].info

            PublishPriceBean().apply {
                this.imgUrl = colorUri
                this.color = colorInfo
                this.size = size
                this.colorUrl = imgUrl
                prices.add(this)
            }
        }
        priceAdapter.notifyDataSetChanged()
    }

    /**
     * Same matching as removeColorFromPriceBy, applied to the size field, including the
     * null-equals-null case.
     */
    private fun removeSizeFromPriceBy(size: String?) {
        val iterator = prices.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (TextUtils.equals(item.size, size)) {
                iterator.remove()
            }
        }
        priceAdapter.notifyDataSetChanged()
    }

    /**
     * Renames the size in place on every price row that matches, leaving color, image and link
     * untouched.
     */
    private fun updateSizeToPrice(from: String, to: String) {
        prices.forEach {
            if (TextUtils.equals(it.size, from)) {
                it.size = to
            }
        }
        priceAdapter.notifyDataSetChanged()
    }
}
