/*
 * A product card carrying both productId and goodsId; price is text.
 */
package com.lorvetra.zarkeur.model

/**
 * 首页feed流—热门商品(项)；也是商品列表的条目
 */
class FeedHotItem : BaseFeedType() {
    var productId: String? = null
    var goodsId: String? = null
    var imgUrl: String? = null
    var price: String? = null
    var title: String? = null
    var content: String? = null
    var subTitle: String? = null
}
