/*
 * Cart row data; every field is nullable except isSelect, which starts false.
 */
package com.lorvetra.zarkeur.model

/**
 * 购物车条目
 */
class CartItem : BaseFeedType() {
    var shopImg: String? = null
    var shopName: String? = null
    var goodsName: String? = null
    var goodsImg: String? = null
    var price: String? = null
    var features: Map<String, String>? = null
    var isSelect: Boolean = false
}
