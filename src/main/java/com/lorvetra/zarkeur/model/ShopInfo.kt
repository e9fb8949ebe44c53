/*
 * Shop data sent and received; userType defaults to 0 and every other field to null.
 */
package com.lorvetra.zarkeur.model

/**
 * 开店/修改店铺信息请求实体类，也是接口返回的店铺
 */
class ShopInfo {
    var shopId: String? = null
    var userId: String? = null
    var userType: Int = 0
    var shopLogo: String? = null
    var nickName: String? = null
    var account: String? = null
    var aliPayAccount: String? = null
    var areaName: String? = null
    /**
     * The region comes as three separate code strings alongside areaName.
     */
    var provinceCode: String? = null
    var cityCode: String? = null
    var areaCode: String? = null
    var address: String? = null
    // 身份证正反面与营业执照的链接
    var idCardFront: String? = null
    var idCardBack: String? = null
    var businessLicense: String? = null
}
