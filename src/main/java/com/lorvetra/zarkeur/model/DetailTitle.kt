/*
 * Section heading block holding a title and a subtitle, both nullable.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情页面—分区标题
 */
class DetailTitle : BaseFeedType() {
    var title: String? = null
    var subTitle: String? = null
}
