/*
 * Generic holder for a status code, message and item list.
 */
package com.lorvetra.zarkeur.net

class BaseListResponse<T> {
    private var code : Int? = null
    private var message : String? = null
    private var data : List<T>? = null
}
