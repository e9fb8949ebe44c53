/*
 * Request body for the goods list: a page number that defaults to 0 and optional filter
 * parameters, which are all nullable strings, search text included.
 */
package com.lorvetra.zarkeur.model

/**
 * 请求商品列接口请求实体类
 */
class ListRequestBean {

    // 页号
    var page: Int = 0

    // 筛选过滤参数
    var filterParams: FilterParams? = null

    class FilterParams {
        var paramCategory: String? = null
        var paramPrice: String? = null
        var paramAttributeId: String? = null
        var paramUserType: String? = null
        var searchText: String? = null
    }

}
