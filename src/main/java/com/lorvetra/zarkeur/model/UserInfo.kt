package com.lorvetra.zarkeur.model

/**
 * The user returned by app/user/login, register and update; userId is never null, as it is handed
 * on to AppUtils.onLoginOnce.
 */
class UserInfo {
    /**
     * Starts empty, so a reply without userId leaves an empty string, not null.
     */
    var userId: String = ""
    var userName: String? = null
    var userMail: String? = null
    var nickName: String? = null
    var userPhoto: String? = null
    var userType: String? = null
}
