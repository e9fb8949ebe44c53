/*
 * Four nullable strings; price is kept as text, not a number.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情页面—价格与简介
 */
class DetailDescription : BaseFeedType() {
    var price: String? = null
    var title: String? = null
    var subTitle: String? = null
    var summary: String? = null
}
