/*
 * Copies the int extra "type" from a PlatformActivity's launching intent into that activity's
 * private type field by reflection, falling back to the field's current value when the key is
 * absent.
 */
package com.lorvetra.zarkeur.activity

import com.chenenyu.router.template.ParamInjector

class `PlatformActivity$$Router$$ParamInjector` : ParamInjector {

    override fun inject(`object`: Any) {
        val _activity = `object` as PlatformActivity
        val _intent = _activity.intent
        val _bundle = _intent.extras
        try {
            val field_type = PlatformActivity::class.java.getDeclaredField("type")
            field_type.isAccessible = true
            field_type.set(`object`, _bundle!!.getInt("type", field_type.get(`object`) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
