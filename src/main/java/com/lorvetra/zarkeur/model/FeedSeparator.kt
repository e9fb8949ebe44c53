/*
 * Feed divider item; the color is a string, while margin and line height are nullable integers.
 */
package com.lorvetra.zarkeur.model

/**
 * 首页feed流—分割线
 */
class FeedSeparator : BaseFeedType() {
    var bgColor: String? = null
    var margin: Int? = null
    var lineHeight: Int? = null
}
