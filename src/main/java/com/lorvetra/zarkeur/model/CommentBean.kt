/*
 * Holds one order's goods, shop and comment data as nullable strings, with comment images kept as
 * a list of URLs; the score is stored as text too.
 */
package com.lorvetra.zarkeur.model

class CommentBean {

    var goodsName: String? = null
    var goodsImage: String? = null
    var goodsPrice: String? = null
    var orderId: String? = null
    var goodsCount: String? = null
    var goodsInfo: String? = null
    var shopName: String? = null
    var shopImage: String? = null
    var commentScore: String? = null
    var commentContent: String? = null
    var commentImageUrls: MutableList<String>? = null

    //#################平台字段#################
    var isExpand: Boolean = false
}
