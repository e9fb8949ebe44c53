/*
 * Watches soft keyboard visibility by comparing the root view height with the visible window frame
 * on every global layout, and reports only changes. The context must be an AppCompatActivity, or
 * the casts throw. The registered listener is never removed. closeKeyboard hides the input method
 * from whichever view holds focus.
 */
package com.lorvetra.zarkeur.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * 键盘
 */
object KeyboardUtils {

    fun registerKeyboardVisibleListener(context: Context, block: (isOpen: Boolean) -> Unit) {
        val mainContent = (context as AppCompatActivity).findViewById<View>(android.R.id.content)
        (mainContent as ViewGroup).getChildAt(0).let { childAt ->
            fun dpToPx(dp: Int): Int {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), childAt.resources.displayMetrics).toInt()
            }

            childAt.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private var alreadyOpen = false
                private val defaultKeyboardHeightDP = 100
                // The threshold is 100 dp, or 148 dp on API 21 and above; at density 3, 148 dp is
                // 444 px.
                private val EstimatedKeyboardDP = defaultKeyboardHeightDP + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)
                private val rect = Rect()

                override fun onGlobalLayout() {
                    // 测量可见内容框的大小
                    val estimatedKeyboardHeight = dpToPx(EstimatedKeyboardDP)
                    childAt.getWindowVisibleDisplayFrame(rect)
                    // 根视图高度与可视区域高度之差
                    val heightDiff = childAt.rootView.height - (rect.bottom - rect.top)
                    // 高度差达到估计的键盘高度即认为键盘已弹出
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // Fires only on transitions. Because alreadyOpen starts false, the first
                    // layout reports only if the keyboard is already shown.
                    if (isShown == alreadyOpen) return
                    alreadyOpen = isShown
                    block(isShown)
                }
            })
        }
    }

    fun closeKeyboard(context: Context) {
        val activity = context as AppCompatActivity
        // With no focused view, nothing is hidden.
        activity.currentFocus?.let { focusedView ->
            ContextCompat.getSystemService<InputMethodManager>(activity, InputMethodManager::class.java)?.also { imm ->
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
    }
}
