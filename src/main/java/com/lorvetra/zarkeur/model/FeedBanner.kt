/*
 * Feed item holding a nullable list of banners, each an image URL plus a jump action.
 */
package com.lorvetra.zarkeur.model

class FeedBanner : BaseFeedType() {

    class FeedBannerItem {
        var imgUrl: String? = null
        var jumpAction: String? = null
    }

    var bannerList: MutableList<FeedBannerItem>? = null
}
