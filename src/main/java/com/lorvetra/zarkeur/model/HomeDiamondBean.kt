/*
 * Feed item with a nullable list of entries, each an image URL and a title.
 */
package com.lorvetra.zarkeur.model

class HomeDiamondBean : BaseFeedType() {

    var list: MutableList<Item>? = null

    class Item {
        var imgUrl: String? = null
        var title: String? = null
    }
}
