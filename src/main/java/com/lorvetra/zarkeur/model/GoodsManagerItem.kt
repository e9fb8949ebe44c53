/*
 * Feed row for the shop's goods list: image, name, feature text and price.
 */
package com.lorvetra.zarkeur.model

/**
 * 我的店铺—商品管理列表(项)
 */
class GoodsManagerItem : BaseFeedType() {

    var goodsImage: String? = null
    var goodsName: String? = null
    var goodsFeature: String? = null
    var goodsPrice: String? = null
}
