package com.lorvetra.zarkeur.model

/**
 * The data of an app/file/upload reply: the link of the stored file and its media id.
 */
class UploadResult {
    var link: String? = null
    /**
     * mediaId is text here, whereas ProductInfo holds media ids as Long.
     */
    var mediaId: String? = null
}
