/*
 * One spec entry, used for sizes and colors in FeatureBean; its local uri field is marked
 * transient.
 */
package com.lorvetra.zarkeur.model

import android.net.Uri

/**
 * publish页面规格编辑信息实体类
 */
class PublishFeatureBean {
    var type: Int? = 0
    var info: String? = null
    var imgUrl: String? = null
    // 本地uri，不参与序列化
    @Transient
    var uri: Uri? = null
}
