/*
 * Feed item for user details; type and level default to 0, and the text fields default to null.
 */
package com.lorvetra.zarkeur.model

class MineUerInfo : BaseFeedType() {

    var userType: Int = 0
    var premiumLevel: Int? = 0
    var nickName: String? = null
    var name: String? = null
    var premiumName: String? = null
    var avatarUrl: String? = null
}
