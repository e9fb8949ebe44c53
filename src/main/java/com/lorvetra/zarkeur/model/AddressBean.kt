/*
 * Holds parsed province, city and district lists, each of which is null until it is filled.
 */
package com.lorvetra.zarkeur.model

import java.io.Serializable

/**
 * 城市地址解析
 */
class AddressBean : Serializable {

    /**
     * AddressItem must stay Serializable itself, or serializing a filled AddressBean throws
     * NotSerializableException.
     */
    class AddressItem : Serializable {
        var n: String? = null
        var i: String? = null
        var p: String? = null
    }

    var province: List<AddressItem>? = null
    var city: List<AddressItem>? = null
    var district: List<AddressItem>? = null
}
