/*
 * Fills MyCollectsActivity.type from the launching Intent's extras by reflection, and uses the
 * field's current value as the default when no int type extra exists.
 */
package com.lorvetra.zarkeur.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.Exception

// Looked up by class name from Router.injectParams
class `MyCollectsActivity$$Router$$ParamInjector`: ParamInjector {
    /**
     * If extras is null, the !! throws inside the try. The exception is caught and printed, and
     * type stays unchanged.
     */
    override fun inject(target: Any) {
        val activity = target as MyCollectsActivity
        val extras = activity.intent.extras

        try {
            val typeField = MyCollectsActivity::class.java.getDeclaredField("type")
            typeField.isAccessible = true
            typeField.set(activity, extras!!.getInt("type", typeField.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
