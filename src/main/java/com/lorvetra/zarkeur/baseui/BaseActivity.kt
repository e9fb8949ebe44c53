/*
 * Base for screens built on a ViewBinding. onCreate hides the title and action bar, shows the
 * lazily built binding, reads the "from" and "params" extras, styles the status bar, and then
 * calls adaptStatusBar and initView in that order. It then registers a keyboard listener that
 * clears focus when the keyboard hides. onStop closes the keyboard, so no screen leaves it open
 * behind it.
 */
package com.lorvetra.zarkeur.baseui

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lorvetra.zarkeur.utils.KeyboardUtils
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.UIUtils

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Built once, on first read; setContentView in onCreate triggers that read, so initView works
     * on the instance that is on screen.
     */
    val binding: T by lazy { getViewBinding() }

    /**
     * Holds "" when the extra is absent; only this class and its subclasses can set it.
     */
    var from:String = ""
            protected set

    protected var paramString = ""
    protected var keyBoardShown: Boolean = false

    protected val inflater: LayoutInflater by lazy { LayoutInflater.from(this) }
    protected val statusBarHeight: Int by lazy { StatusBarUtils.getStatusBarHeight(this) }

    /**
     * Renamed for the JVM because the statusBarHeight property already generates a
     * getStatusBarHeight() getter with the same signature.
     */
    @JvmName("statusBarHeightPx")
    protected fun getStatusBarHeight(): Int = statusBarHeight

    abstract fun getViewBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        setContentView(binding.root)

        if (intent != null) {
            // A missing extra becomes "", so subclasses never see null here.
            from = intent.getStringExtra("from")?:""
            paramString = intent.getStringExtra("params")?:""
        }
        UIUtils.setTranslucent(this)
        StatusBarUtils.setStatusBarLightModeOrigin(window, true)
        adaptStatusBar()
        initView(savedInstanceState)
        KeyboardUtils.registerKeyboardVisibleListener(this) { isShow->
            if (!isShow) {
                currentFocus?.clearFocus()
            }
        }
    }

    /**
     * Treats the keyboard as shown when the root view is taller than the visible frame by at least
     * the estimate. For example, at density 3 on Lollipop or later the estimate is 148dp = 444px,
     * and a 2400px root with a 1500px visible frame gives 900 ≥ 444, so shown.
     */
    private fun setKeyboardVisibilityListener() {
        // After setContentView, the first child of the content frame is binding.root.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                private val defaultKeyboardHeightDP = 100
                private val EstimatedKeyboardDP =
                    defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
                private val rect = Rect()
                private var alreadyOpen = false

                override fun onGlobalLayout() {
                    val estimatedKeyboardHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(),
                        parentView.resources.displayMetrics
                    )
                        .toInt()
                    parentView.getWindowVisibleDisplayFrame(rect)
                    val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight

                    // Only changes of state reach keyBoardShown; repeated layouts with the same
                    // result are dropped.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    keyBoardShown = isShown
                }
            })
    }

    interface OnKeyboardListener {
        fun onShow(isShow: Boolean)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.closeKeyboard(this)
    }


    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * No-op by default; it runs before initView, so overrides can adjust views for the status bar
     * first.
     */
    open fun adaptStatusBar() {}

}
