/*
 * Copies the "productId" string extra into DetailActivity's field by reflection, keeping the
 * current value when the extra is absent; any failure, including null extras, is printed and the
 * field left unchanged.
 */
package com.lorvetra.zarkeur.activity

import com.chenenyu.router.template.ParamInjector

// Looked up by name through Router.injectParams
class `DetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val activity = target as com.lorvetra.zarkeur.activity.DetailActivity
        val bundle = activity.intent.extras
        try {
            val field = com.lorvetra.zarkeur.activity.DetailActivity::class.java.getDeclaredField("productId")
            field.isAccessible = true
            field.set(activity, bundle!!.getString("productId", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
