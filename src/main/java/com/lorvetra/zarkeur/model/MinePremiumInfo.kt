/*
 * Feed item with a premium name, a tip and a level that defaults to 0.
 */
package com.lorvetra.zarkeur.model

class MinePremiumInfo : BaseFeedType() {
    var premiumName: String? = null
    var premiumLevel: Int?= 0
    var premiumTip: String? = null
}
