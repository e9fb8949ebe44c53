/*
 * Feed item listing ad entries, each with a title, background URL and jump action.
 */
package com.lorvetra.zarkeur.model

class FeedAdsBean : BaseFeedType() {

    var list: MutableList<Item>? = null

    class Item {
        var jumpAction: String? = null
        var bgUrl: String? = null
        var title: String? = null
    }
}
