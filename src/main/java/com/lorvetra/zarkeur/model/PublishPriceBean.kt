/*
 * One price variant row; price and count are strings, and selected starts false.
 */
package com.lorvetra.zarkeur.model

import android.net.Uri

/**
 * 规格价格：一个颜色与尺寸的组合及其价格、库存
 */
class PublishPriceBean {
    // 本地uri，不参与序列化
    @Transient
    var imgUrl: Uri? = null
    var color: String? = null
    var size: String? = null
    var colorUrl: String? = null
    var price: String? = null
    var count: String? = null
    var selected: Boolean = false
}
