/*
 * Gathers small Android helpers: dp conversion from system display metrics, Fresco image loading
 * into SimpleDraweeView, color parsing with a fallback, typed Gson parsing and clipboard copying.
 * The auto-height loader depends on UIUtils.SCREEN_WIDTH_PIXELS, so UIUtils.initialize must run
 * before it. Until then, that width is zero and the view is sized to zero.
 */
package com.lorvetra.zarkeur.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.gson.Gson

/**
 * Uses system-wide metrics rather than those of any particular Context. For example, at density
 * 2.0, 8f.dp is 16f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = this.toFloat().dp

/**
 * The JvmName annotations give Java callers the distinct names floatGetDp, intGetDp and dpOf.
 */
@JvmName("floatGetDp")
fun Float.getDp(): Float = dp

@JvmName("intGetDp")
fun Int.getDp(): Float = dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

fun SimpleDraweeView.setImageURL(url: String?) {
    // A null or empty url leaves the current controller, and so the current image, untouched.
    if (!TextUtils.isEmpty(url)) {
        controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(url)).build()
    }
}

fun SimpleDraweeView.setImageURLAutoHeight(url: String?) {
    if (!TextUtils.isEmpty(url)) {
        // Passing the old controller lets Fresco reuse it. The listener resizes the view once the
        // final image arrives.
        controller = Fresco.newDraweeControllerBuilder().setOldController(controller).setControllerListener(object : ControllerListener<ImageInfo> {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                imageInfo?.let {
                    // Only the final image triggers a resize; failures and intermediate images are
                    // ignored.
                    adjustSdv(this@setImageURLAutoHeight, imageInfo.width, imageInfo.height)
                }
            }

            override fun onRelease(id: String?) {
            }

            override fun onSubmit(id: String?, callerContext: Any?) {
            }

            override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            }

            override fun onFailure(id: String?, throwable: Throwable?) {
            }

            private fun adjustSdv(image: SimpleDraweeView, width: Int, height: Int) {
                image.run {
                    // The view's layout params must be MarginLayoutParams, or this cast throws.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.width = UIUtils.SCREEN_WIDTH_PIXELS
                        // Keeps the image aspect ratio at full screen width. For example, an
                        // 800x600 image on a 1080-pixel screen gives a height of 600/800*1080 =
                        // 810.
                        this.height = (height.toFloat() / width * UIUtils.SCREEN_WIDTH_PIXELS).toInt()
                    }
                }
            }
        }).setUri(Uri.parse(url)).build()
    }
}

/**
 * Any parse failure, such as an unknown name or bad format, yields the color of "#000000" instead
 * of throwing.
 */
fun String.color() = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Color.parseColor("#000000")
}

/**
 * T::class.java carries no type arguments, so generic targets such as lists lose their element
 * type.
 */
inline fun <reified T> Gson.fromString(json: String?): T = fromJson(json, T::class.java)

/**
 * 复制内容到剪切板
 *
 * @param text 复制的内容
 */
fun Context.copyToClipboard(text: CharSequence) {
    // If the clipboard service is unavailable, nothing is copied. The clip is always labelled
    // "label".
    ContextCompat.getSystemService<ClipboardManager>(this, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("label", text))
}

/**
 * 复制内容到剪切板，与 Context.copyToClipboard(text) 相同，上下文作为首个参数传入
 *
 * @param context 取剪切板服务的上下文
 * @param text 复制的内容
 */
@JvmName("copyToClipboardFrom")
fun copyToClipboard(context: Context, text: CharSequence) {
    context.copyToClipboard(text)
}
