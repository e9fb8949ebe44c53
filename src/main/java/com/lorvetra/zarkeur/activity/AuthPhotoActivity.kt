/*
 * Lets the user fill three image slots (front, back, license), shows each chosen picture and
 * uploads it, keeping the returned link per slot; submitting hands all three links back to the
 * caller. A slot tap records its number in currentPosition and opens the photo dialog, whose
 * result arrives in onActivityResult under request code 10. There the image is resolved to a file
 * path in photoFilePath, shown by displayImage and sent by uploadImage, which stores the link
 * through saveImageUrl. currentPosition must be set before the result arrives, since both display
 * and storage are routed by it.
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
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivityUploadAuthPhotoBinding
import com.lorvetra.zarkeur.dialog.SelectPhotoDialog
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.toast
import java.io.File
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

class AuthPhotoActivity : BaseActivity<ActivityUploadAuthPhotoBinding>() {

    /**
     * Created on first use; besides opening the picker, its imgPath is read in onActivityResult as
     * the camera capture path.
     */
    private val selectPhotoDialog by lazy { SelectPhotoDialog.of(this) }

    /**
     * 当前被点击上传的ImageView
     */
    private var currentPosition = 0
    /**
     * Each link stays empty until an upload for that slot succeeds with a non-empty link; submit
     * refuses while any of the three is empty.
     */
    private var idFrontUrl = ""
    private var idBackUrl = ""
    private var licenseUrl = ""

    override fun getViewBinding(): ActivityUploadAuthPhotoBinding {
        return ActivityUploadAuthPhotoBinding.inflate(LayoutInflater.from(this))
    }

    override fun adaptStatusBar() {
        binding.run {
            (ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // Slot numbers 1, 2 and 3 set here are the same values displayImage and saveImageUrl
            // switch on, so they must stay in step.
            sdvFront.setOnClickListener {
                currentPosition = 1
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 0
                )
                // The dialog opens straight after the permission request, without waiting for its
                // outcome.
                selectPhotoDialog.showDialog()
            }

            sdvBack.setOnClickListener {
                currentPosition = 2
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 0
                )
                selectPhotoDialog.showDialog()
            }

            sdvLicense.setOnClickListener {
                currentPosition = 3
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 0
                )
                selectPhotoDialog.showDialog()
            }

            tvSubmit.setOnClickListener {
                if (!TextUtils.isEmpty(idFrontUrl) && !TextUtils.isEmpty(
                        idBackUrl
                    ) && !TextUtils.isEmpty(licenseUrl)
                ) {
                    // The caller gets one string under the key "result", the three links joined by
                    // commas in the order front, back, license, e.g. "a,b,c".
                    setResult(
                        RESULT_OK,
                        Intent().apply { putExtra("result", "$idFrontUrl,$idBackUrl,$licenseUrl") })
                    finish()
                } else {
                    toast {
                        setContext(this@AuthPhotoActivity)
                        setText("请上传全部照片")
                    }
                }
            }

            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Set from the camera path or the resolved gallery path just before uploadImage runs, and
     * reused by it as the file to send.
     */
    var photoFilePath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 is handled here; a result with no data but a camera path set is
        // read as a camera capture, otherwise the returned content URI is resolved to a file path.
        // A cancelled result is ignored.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data == null && !TextUtils.isEmpty(selectPhotoDialog.imgPath)) {
                // 从相机拍照获取
                val cameraFile = File(selectPhotoDialog.imgPath)
                photoFilePath = selectPhotoDialog.imgPath
                val photoUri = Uri.fromFile(cameraFile)
                displayImage(photoUri)
                uploadImage()
            } else if (data != null && null != data.data) {
                // When AppUtils.getPath returns null, the slot is neither shown nor uploaded and
                // nothing is reported.
                val path = data.data?.let { AppUtils.getPath(this, it) }
                if (path != null) {
                    photoFilePath = path
                    val file = File(path)
                    val uri = Uri.fromFile(file)
                    displayImage(uri)
                    uploadImage()
                }
            }
        }
    }

    private fun displayImage(uri: Uri) {
        // Any other value, such as the initial 0 before a slot is tapped, leaves every slot
        // unchanged.
        when (currentPosition) {
            1 -> {
                binding.sdvFront.setImageURI(uri)
            }
            2 -> {
                binding.sdvBack.setImageURI(uri)
            }
            3 -> {
                binding.sdvLicense.setImageURI(uri)
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage() {
        // With no file path there is nothing to upload, so the slot keeps its previous link.
        if (TextUtils.isEmpty(photoFilePath)) return
        // Copied before the coroutine starts so the link is saved to the slot that began this
        // upload.
        val position = currentPosition
        lifecycleScope.launch {
            try {
                // 上传
                val response = Http.uploadFile<UploadResult> {
                    setUrl("app/file/upload")
                    setFilePath(photoFilePath)
                    setParser(object : BaseParser<UploadResult>() {})
                }
                // A null response is dropped without any message, leaving the slot unset.
                response?.let {
                    // Code 0 counts as success; any other code shows the code and server message
                    // in a toast.
                    if (it.code == 0) {
                        val uploadResult = it.data

                        if (uploadResult != null) {
                            Log.e("uploadResult", uploadResult.toString())
                            // An empty link is not saved, so that slot still blocks submit until a
                            // later upload succeeds.
                            if (!TextUtils.isEmpty(uploadResult.link)) {
                                saveImageUrl(uploadResult.link, position)
                            }
                        }
                    } else {
                        // 接口异常
                        toast {
                            setContext(this@AuthPhotoActivity)
                            setText("接口错误 ${it.code} ${it.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Only a timeout is shown to the user; every other failure is just printed to the
                // log.
                if (e is SocketTimeoutException) {
                    toast {
                        setContext(this@AuthPhotoActivity)
                        setText("链接超时 timeOut")
                    }
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the uploaded link into the slot that was picked when the upload started, so tapping
     * another slot mid-upload does not move it. Position 0 stores nothing.
     */
    private fun saveImageUrl(url: String?, position: Int) {
        // Called only after the link was checked as non-empty, which the non-null assertions
        // depend on.
        when (position) {
            1 -> {
                idFrontUrl = url!!
            }
            2 -> {
                idBackUrl = url!!
            }
            3 -> {
                licenseUrl = url!!
            }
        }
    }

}
