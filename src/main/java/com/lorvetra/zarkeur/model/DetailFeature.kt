/*
 * Specification block for a detail page, holding images, typed feature rows, a selection text and
 * price entries reused from the publish model.
 */
package com.lorvetra.zarkeur.model

/**
 * 作品详情界面—规格信息
 */
class DetailFeature : BaseFeedType() {

    var imgList: MutableList<String>? = null
    var featureList: MutableList<FeatureItem>? = null
    var selectionText: String? = null
    var priceList: MutableList<PublishPriceBean>? = null

    class FeatureItem {
        var type: String? = null
        var content: String? = null
    }
}
