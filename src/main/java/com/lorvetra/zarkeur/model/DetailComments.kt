/*
 * Comment section of a detail page as a feed item, split into goods and business groups, each with
 * its own title and list of comment items.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情页面—评论区域列表
 */
class DetailComments : BaseFeedType() {
    var goodsCommentTitle: String? = null
    var businessCommentTitle: String? = null
    var goodsComments: MutableList<DetailCommentItem>? = null
    var businessComments: MutableList<DetailCommentItem>? = null


    class DetailCommentItem {
        var avatarUrl: String? = null
        var name: String? = null
        var content: String? = null
        var goodsInfo: String? = null
    }
}
