/*
 * Product form used both for publishing and for the reply. The two media-id lists start empty
 * rather than null, so callers can add ids straight away, while most other fields start null.
 */
package com.lorvetra.zarkeur.model

/**
 * 发布商品请求实体类，也是保存接口返回的商品
 */
class ProductInfo {
    var productName: String? = null
    var productDesc: String? = null
    var ownerId: Int? = null
    var shopId: String? = null
    // 头图与详情图的媒体id
    var headMediaIdList: MutableList<Long> = mutableListOf()
    var detailMediaIdList: MutableList<Long> = mutableListOf()
    var categoryCode: String? = null
    var categoryName: String? = null
    var provinceName: String? = null
    var provinceCode: String? = null
    var cityName: String? = null
    var cityCode: String? = null
    // 归属：材料包、半成品、成品
    var attributionId: Int = 0
    /**
     * Null until set, unlike the media-id lists above.
     */
    var paramList: ArrayList<ParamListDTO>? = null
    var priceList: ArrayList<PublishPriceBean>? = null

    /**
     * 类目参数；valueList 非空时是选择项，否则由用户输入 paramValue
     */
    class ParamListDTO {
        var paramId: Int? = null
        var paramName: String? = null
        var paramValue: String? = null
        /**
         * Options nest as the same type, so an option may itself carry a valueList.
         */
        var valueList: MutableList<ParamListDTO>? = null
    }
}
