package com.lorvetra.zarkeur.model

/**
 * One step of an express tracking timeline.
 */
class ExpressItemBean {
    var state: String? = null
    /**
     * time is plain text; nothing here parses or sorts it.
     */
    var time: String? = null
    var info: String? = null
}
