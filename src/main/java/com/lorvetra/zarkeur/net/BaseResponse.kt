package com.lorvetra.zarkeur.net

/**
 * The server's reply envelope {code, message, data}; code 0 means success.
 */
class BaseResponse<T> {
    /**
     * Nullable, so a missing code is not the same as 0.
     */
    var code: Int? = null
    var message: String? = null
    var data: T? = null
}
