/*
 * Fills MyWorksActivity.type and artistName from the launching Intent's extras by reflection. Each
 * field is set in its own try, so a failure on one field does not stop the other, and null extras
 * make each !! throw, which is caught and printed.
 */
package com.lorvetra.zarkeur.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.Exception

// Looked up by class name from Router.injectParams
class `MyWorksActivity$$Router$$ParamInjector`: ParamInjector {
    override fun inject(target: Any) {
        val activity = target as MyWorksActivity
        val extras = activity.intent.extras

        try {
            val typeField = MyWorksActivity::class.java.getDeclaredField("type")
            typeField.isAccessible = true
            // getSerializable returns null when no type extra exists, so type becomes null instead
            // of keeping its current value.
            typeField.set(activity, extras!!.getSerializable("type"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val artistNameField = MyWorksActivity::class.java.getDeclaredField("artistName")
            artistNameField.isAccessible = true
            // artistName falls back to its current value when the extra is missing.
            artistNameField.set(activity, extras!!.getString("artistName", artistNameField.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
