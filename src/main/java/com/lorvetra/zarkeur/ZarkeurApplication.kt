/*
 * Sets up the app-wide libraries and the route table once at process start, and keeps this
 * Application in a static field.
 */
package com.lorvetra.zarkeur

import android.app.Application
import com.chenenyu.router.Router
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.utils.UIUtils

class ZarkeurApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Fresco.initialize(this)
        UIUtils.initialize(this)
        MMKV.initialize(this)
        Router.addRouteTable(RouteTableImpl())
    }
}
