/*
 * Caches screen metrics in mutable companion fields filled by initialize. Before that call they
 * are all zero, so dp2px returns 0 for any non-negative dp. px2dp and sp2px read the passed
 * context's metrics instead of the cache.
 */
package com.lorvetra.zarkeur.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 屏幕参数转换类
 */
class UIUtils {
    companion object {

        /**
         * 屏幕宽度 单位：像素
         */
        var SCREEN_WIDTH_PIXELS = 0
        /**
         * 屏幕高度 单位：像素
         */
        var SCREEN_HEIGHT_PIXELS = 0
        /**
         * 屏幕密度 0.75 / 1.0 / 1.5...
         */
        var SCREEN_DENSITY = 0f
        /**
         * 屏幕宽度 单位：dp
         *
         */
        var SCREEN_WIDTH_DP = 0
        /**
         * 屏幕高度 单位：dp
         *
         */
        var SCREEN_HEIGHT_DP = 0

        /**
         * 初始化
         */
        fun initialize(context: Context?) {
            if (context == null) {
                return
            }
            val dm = DisplayMetrics()
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            manager.defaultDisplay.getMetrics(dm)
            SCREEN_WIDTH_PIXELS = dm.widthPixels
            SCREEN_HEIGHT_PIXELS = dm.heightPixels
            SCREEN_DENSITY = dm.density
            // Truncates: 1080 pixels at density 2.75 gives 392.7, stored as 392.
            SCREEN_WIDTH_DP = (SCREEN_WIDTH_PIXELS / dm.density).toInt()
            SCREEN_HEIGHT_DP = (SCREEN_HEIGHT_PIXELS / dm.density).toInt()
        }

        /**
         * dp值转为px值
         */
        fun dp2px(dp: Float): Int {
            // Adding 0.5 rounds non-negative results to nearest; for example, 1.5 dp at density
            // 1.5 gives 2.25 + 0.5, which becomes 2.
            return (dp * SCREEN_DENSITY + 0.5f).toInt()
        }

        /**
         * px值转dp值
         */
        fun px2dp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }

        /**
         * 转换sp为px
         */
        fun sp2px(context: Context, spValue: Float): Int {
            // scaledDensity includes the user's font size setting, unlike density.
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }

        fun setTranslucent(activity: Activity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
            // Fitting system windows pads the content view so children stay clear of the now
            // translucent status bar; clipToPadding keeps drawing inside that padding.
            rootView.setFitsSystemWindows(true)
            rootView.setClipToPadding(true)
        }
    }
}
