/*
 * Feed item for an artist page, holding a nullable list of work strings.
 */
package com.lorvetra.zarkeur.model

/**
 * 艺术家主页—作品数据实体
 */
class ArtistWorksItem : BaseFeedType() {
    var works: MutableList<String>? = null
}
