/*
 * Holds a lazily created main-looper Handler and one shared Gson instance, built on the first
 * gson() call.
 */
package com.lorvetra.zarkeur.utils

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson

object Single {
    val UIHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    @Volatile
    private var gson: Gson? = null

    /**
     * The lock ensures concurrent first calls create only one Gson; every call takes the lock.
     */
    @Synchronized
    fun gson(): Gson {
        gson?.let {
            return it
        }
        return Gson().also {
            gson = it
        }
    }
}
