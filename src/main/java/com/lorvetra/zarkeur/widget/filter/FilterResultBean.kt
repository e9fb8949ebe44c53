package com.lorvetra.zarkeur.widget.filter

/**
 * A choice made in the popup of the tab at popupIndex: the option's id, name and code. tag is
 * "more" when the area popup's "more" entry was chosen; code is then the category above it.
 */
class FilterResultBean {
    var popupIndex: Int = 0
    var popupType: Int = 0
    var itemId: String? = null
    var name: String? = null
    var code: String? = null
    var tag: String? = null
}
