/*
 * Shows a bottom-anchored dialog that lets the user pick a photo from the gallery, take one with
 * the camera, or close it. showDialog sets up the window only on its first call, wires the three
 * buttons, hides the keyboard and shows the dialog. Both picker paths call startActivityForResult
 * with request code 10 on the hosting context, and only when that context is an AppCompatActivity,
 * so the host receives the outcome in its own onActivityResult. For the camera path, a new empty
 * png file is created first and its absolute path is stored in imgPath, which the host reads after
 * the result to find the captured image.
 */
package com.lorvetra.zarkeur.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.utils.KeyboardUtils
import java.io.File
import java.io.IOException

/**
 * The constructor is private, so instances come from of().
 */
class SelectPhotoDialog private constructor(mContext: Context): Dialog(mContext, R.style.bottom_dialog){

    private val mContext: Context = mContext
    /**
     * Guards the one-time window setup, because requestWindowFeature throws once content has been
     * set, so it cannot run again on a second showDialog.
     */
    private var hasSetContent = false
    /**
     * Stays empty until the camera path runs, and each camera launch overwrites it with the path
     * of the newly created file.
     */
    var imgPath: String = ""

    /**
     * The method form of imgPath, for hosts that call getImgPath() from Kotlin.
     */
    @JvmName("imgPathValue")
    fun getImgPath(): String = imgPath

    companion object{
        @JvmStatic
        fun of(context: Context): SelectPhotoDialog = SelectPhotoDialog(context)
    }

    fun showDialog() {
        if(!hasSetContent){
            hasSetContent= true
            // This has to come before setContentView, or the window rejects the feature request.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_select_photo)
            window!!.run {
                setWindowAnimations(R.style.bottom_dialog_anim)// 设置窗口弹出动画
                setGravity(Gravity.BOTTOM)
                // The attributes are edited and then assigned back so that the window applies the
                // full-width, wrap-height size.
                val p = attributes
                p.width = WindowManager.LayoutParams.MATCH_PARENT
                p.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = p
            }
        }

        // The listeners are set again on every call, and each one replaces the previous listener,
        // so repeated calls do not stack handlers.
        val tvAlbum = findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = findViewById<TextView>(R.id.tvCamera)
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvAlbum.setOnClickListener{
            // Both paths use request code 10, so the host cannot tell gallery from camera by the
            // code alone.
            openGallery(10)
            dismiss()
        }
        tvCamera.setOnClickListener{
            openCamera(10)
            dismiss()
        }
        tvClose.setOnClickListener{
            dismiss()
        }
        KeyboardUtils.closeKeyboard(this.mContext)
        show()
    }

    private fun openCamera(type: Int) {
        //调用摄像头
        val file = File(getFilePath(null))
        // Naming the file by the current millisecond gives each launch a new file.
        val name = System.currentTimeMillis().toString() + ".png"
        val picture = File(file, name)
        if(!picture.exists()){
            try{
                picture.createNewFile()
            }catch (e: IOException){ }
        }
        // This is set before the camera starts so that the path is ready when the result returns,
        // even though the file is still empty.
        imgPath = picture.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(mContext, "com.lorvetra.zarkeur.fileprovider", picture)
        )

        if (mContext is AppCompatActivity){
            mContext.startActivityForResult(intent, type)
        }

    }

    private fun openGallery(type: Int) {
        //调用相册
        var intent = Intent(Intent.ACTION_PICK).run {
            // setDataAndType returns the Intent itself, so run yields the configured intent.
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        if (mContext is AppCompatActivity){
            mContext.startActivityForResult(intent, type)
        }
    }

    /**
     * Uses the external files directory for dir when storage is mounted, and otherwise joins dir
     * onto the internal files directory; it creates the directory if it is missing.
     */
    private fun getFilePath(dir: String?): String {
        var path: String
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            path = mContext.getExternalFilesDir(dir)!!.absolutePath
        } else {
            path = mContext.filesDir.toString() + File.separator + dir
        }
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }
}
