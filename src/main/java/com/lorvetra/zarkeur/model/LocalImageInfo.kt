/*
 * Mutable holder; both fields start null and are filled separately.
 */
package com.lorvetra.zarkeur.model

import android.net.Uri

/**
 * 发布商品页的本地图片：uri 用于展示，id 是上传后返回的媒体id
 */
class LocalImageInfo {
    var uri: Uri? = null
    var id: Long? = null
}
