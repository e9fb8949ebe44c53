/*
 * Feed item for one collected goods entry, with prices and counts held as strings.
 */
package com.lorvetra.zarkeur.model

class CollectItem : BaseFeedType() {

    var collectCount: String? = null
    var id: String? = null
    var goodsImage: String? = null
    var goodsName: String? = null
    var goodsPrice: String? = null
    /**
     * Starts at 0, while goodsType starts as null.
     */
    var collectType: Int? = 0
    var goodsType: Int? = null
}
