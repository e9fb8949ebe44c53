/*
 * Shop block of a work detail page; all five fields are nullable strings.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情页面—店铺信息
 */
class DetailShop : BaseFeedType() {
    var imgUrl: String? = null
    var title: String? = null
    var nickName: String? = null
    var registerTime: String? = null
    var linkText: String? = null
}
