package com.lorvetra.zarkeur.activity

import com.chenenyu.router.template.ParamInjector

class `MyFollowsActivity$$Router$$ParamInjector` : ParamInjector {

    /**
     * Copies the "type" extra into MyFollowsActivity.type by reflection; with no extras, or no such
     * key, type keeps its current value.
     */
    override fun inject(`object`: Any) {
        // This cast is outside the try, so any object other than MyFollowsActivity throws to the
        // caller.
        val _activity = `object` as MyFollowsActivity
        val _intent = _activity.intent
        val _bundle = _intent.extras
        try {
            val field_type = MyFollowsActivity::class.java.getDeclaredField("type")
            field_type.isAccessible = true
            // The field's current value is the default, so a missing key keeps it. With no extras,
            // the !! throws and the catch prints it.
            field_type.set(`object`, _bundle!!.getInt("type", field_type.get(`object`) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
