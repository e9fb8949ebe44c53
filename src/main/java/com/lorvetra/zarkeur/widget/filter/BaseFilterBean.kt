package com.lorvetra.zarkeur.widget.filter

/**
 * One option of a filter tab. Gson fills itemName, id, code and childList from the server's
 * option objects; selectStatus (1 selected, 0 not) is kept by the popups.
 */
open class BaseFilterBean<T> {
    open var itemName: String? = null
    var id: String? = null
    var code: String? = null
    var childList: List<T>? = null
    var selectStatus: Int = 0
}
