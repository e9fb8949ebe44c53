package com.lorvetra.zarkeur.model

/**
 * 我的—文章行: the articles shown in the artist's "my articles" list.
 */
class MineArticlesBean : BaseFeedType() {

    /**
     * May be null; treat it as an empty list.
     */
    var data: List<ArticleItem>? = null

    class ArticleItem {
        var title: String? = null
        var info: String? = null
        var time: String? = null
        var url: String? = null
    }
}
