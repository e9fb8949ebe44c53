/*
 * Feed row for one order: shop, goods and price details as nullable strings, a numeric order type,
 * state text and a list of button strings.
 */
package com.lorvetra.zarkeur.model

class OrderManagerItem : BaseFeedType() {

    var orderId: String? = null
    var shopAvatar: String? = null
    var shopName: String? = null
    var orderType: Int? = null
    var orderStateText: String? = null
    var goodsName: String? = null
    var goodsPrice: String? = null
    var goodsFeature: String? = null
    var goodsCount: String? = null
    var goodsImage: String? = null
    var paidPrice: String? = null
    var buttonList: MutableList<String>? = null
}
