/*
 * Order fields kept as strings, count included, with features as name-value pairs.
 */
package com.lorvetra.zarkeur.model

/**
 * 下单信息，以JSON形式传给订单详情页
 */
class OrderBean {
    var title: String? = null
    var price: String? = null
    var count: String? = null
    var goodsImg: String? = null
    var shopName: String? = null
    var shopImg: String? = null
    var features: Map<String, String>? = null
}
