package com.lorvetra.zarkeur.model

/**
 * A receiving address; travels between the address screens as JSON under "params".
 */
class ReceivedAddressBean {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    /**
     * The full address: district followed by detailAddress.
     */
    var address: String? = null
    /**
     * Nothing here rebuilds address. Keep it in step when district or detailAddress changes.
     */
    var district: String? = null
    var detailAddress: String? = null
    var isDefault: Boolean = false
}
