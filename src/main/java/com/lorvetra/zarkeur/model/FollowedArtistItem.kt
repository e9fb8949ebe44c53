package com.lorvetra.zarkeur.model

/**
 * One row of the follows / fans list.
 */
class FollowedArtistItem {
    var name: String? = null
    var englishName: String? = null
    /**
     * Every field is optional, including desc.
     */
    var desc: String? = null
    var avatarUrl: String? = null
}
