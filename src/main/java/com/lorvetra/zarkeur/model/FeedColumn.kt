/*
 * A column block; list holds its items and stays null until set.
 */
package com.lorvetra.zarkeur.model

/**
 * 首页feed流—栏目
 */
class FeedColumn : BaseFeedType() {

    var list: MutableList<FeedColumnItem>? = null

    class FeedColumnItem {
        var bgUrl: String? = null
        var title: String? = null
        var content: String? = null
    }
}
