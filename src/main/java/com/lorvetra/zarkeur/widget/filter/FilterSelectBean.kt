package com.lorvetra.zarkeur.widget.filter

/**
 * A filter group from the server ({text, data: [options]}); the options are of the same class.
 * Used itself as an option, it shows text when it has no itemName.
 */
class FilterSelectBean : BaseFilterBean<FilterSelectBean>() {
    var text: String? = null
    var data: MutableList<FilterSelectBean>? = null
    var selected: Boolean = false

    override var itemName: String?
        get() = super.itemName ?: text
        set(value) {
            super.itemName = value
        }
}
