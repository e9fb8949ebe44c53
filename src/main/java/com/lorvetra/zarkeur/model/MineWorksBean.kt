package com.lorvetra.zarkeur.model

/**
 * 我的—作品行: the works shown in the artist's "my works" grid.
 */
class MineWorksBean : BaseFeedType() {

    var data: List<WorkItem>? = null

    class WorkItem {
        var url: String? = null
        var price: String? = null
        /**
         * state is text here, unlike the Int state in CommunityNewsBean.
         */
        var state: String? = null
    }
}
