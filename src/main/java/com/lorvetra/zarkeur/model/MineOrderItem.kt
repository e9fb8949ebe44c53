/*
 * Feed item with unpaid, unsent and unreceived order counts, kept as strings.
 */
package com.lorvetra.zarkeur.model

class MineOrderItem : BaseFeedType() {
    var unPayCount: String? = null
    var unSendCount: String? = null
    var unReceiveCount: String? = null
}
