package com.lorvetra.zarkeur.model

/**
 * One community card: an article or a product (contentType "article" / "product").
 */
class CommunityNewsBean {
    var imageUrl: String? = null
    var title: String? = null
    var author: String? = null
    var content: String? = null
    /**
     * Comma-separated labels; the card shows the first two.
     */
    var tag: String? = null
    var contentType: String? = null
    var time: String? = null
    var url: String? = null
    /**
     * 0 no badge, 1 under review, 2 listed (products only).
     */
    var state: Int = 0
    /**
     * The list layout the card sits in; 3 hides the body text.
     */
    var type: Int = 0
    /**
     * When the reply omits these, both flags stay false through the no-argument constructor
     * defaults.
     */
    var hasCollect: Boolean = false
    var isCollect: Boolean = false
}
