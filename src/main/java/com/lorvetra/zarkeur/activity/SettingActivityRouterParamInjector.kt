/*
 * Sets SettingActivity's private userType by reflection from the launching intent's "userType"
 * extra. Any failure during the lookup or the set is caught and printed, and userType keeps its
 * current value.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `SettingActivity$$Router$$ParamInjector` : ParamInjector {

    // Fills userType from the launching intent's extras, keeping the current value as default.
    override fun inject(target: Any) {
        val element = target as SettingActivity
        element.run {
            val bundle: Bundle? = intent.extras
            val exception = try {
                var field: Field
                field = SettingActivity::class.java.getDeclaredField("userType")
                field.isAccessible = true
                // When the intent has no extras, bundle!! throws, and the catch leaves userType at
                // "0".
                field.set(element, bundle!!.getString("userType", field.get(element) as String))
                null
            } catch (e: Exception) {
                e
            }

            exception?.printStackTrace()
        }
    }

}
