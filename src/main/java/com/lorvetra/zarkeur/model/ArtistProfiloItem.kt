/*
 * Data holder for an artist page header: names, avatar link and two text fields.
 */
package com.lorvetra.zarkeur.model

/**
 * 艺术家主页—头部信息
 */
class ArtistProfiloItem : BaseFeedType() {
    var name: String? = null
    var nameEnglish: String? = null
    var avatarUrl: String? = null
    var info: String? = null
    var detail: String? = null
}
