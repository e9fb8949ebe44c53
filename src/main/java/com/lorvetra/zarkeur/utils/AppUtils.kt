/*
 * App-wide helpers for login state in the default MMKV store, touch-area expansion, media Uri
 * paths and a login callback.
 */
package com.lorvetra.zarkeur.utils

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import androidx.loader.content.CursorLoader
import com.tencent.mmkv.MMKV

object AppUtils {

    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean =
        !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constants.KEY_UUID))

    /**
     * 获取uuid
     */
    fun uuid(): String? = MMKV.defaultMMKV().decodeString(Constants.KEY_UUID, "")

    /**
     * 扩展点击区域
     */
    fun setTouchDelegate(view: View, expandSize: Int) {
        val parent = view.parent as View
        // Posting waits until layout, so getHitRect returns placed bounds; expandSize 10 grows a
        // 40x40 area to 60x60, replacing any earlier delegate on the parent.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= expandSize; rect.bottom += expandSize
            rect.left -= expandSize; rect.right += expandSize
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    fun getPath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, uri, projection, null, null, null)
        // The query runs synchronously on the calling thread.
        val cursor = loader.loadInBackground()
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // use closes the cursor, and the result is null when the cursor is null or has no rows.
        return cursor?.use {
            column_index?.takeIf { cursor.moveToFirst() }?.let { cursor.getString(it) }
        }
    }

    /**
     * 需要登录立刻执行的函数
     */
    var onLoginOnce: ((uuid: String) -> Unit)? = null
    fun onLoginImmediately(action: ((uuid: String) -> Unit)) {
        // Only one action is kept, and a later call replaces the earlier one.
        onLoginOnce = action
    }
}
