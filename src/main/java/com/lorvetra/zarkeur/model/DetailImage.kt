/*
 * Feed item holding one nullable detail image URL.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情页面—图片信息
 */
class DetailImage : BaseFeedType() {
    var detailImageUrl: String? = null
}
