/*
 * Groups the size, color and price lists; each list starts empty instead of null.
 */
package com.lorvetra.zarkeur.model

class FeatureBean {

    var sizes: MutableList<PublishFeatureBean> = mutableListOf()
    var colors: MutableList<PublishFeatureBean> = mutableListOf()
    var prices: MutableList<PublishPriceBean> = mutableListOf()
}
