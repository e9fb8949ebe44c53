package com.lorvetra.zarkeur.model

import com.lorvetra.zarkeur.widget.filter.FilterSelectBean

/**
 * 商品列表响应对象
 */
class ProductListBean {
    // 商品条目列表
    var listInfo: MutableList<FeedHotItem>? = null
    // 是否最后一页
    var lastPage: Boolean? = null
    // 页码
    var pageIndex: Int? = null
    // 过滤信息
    var filterInfo: MutableList<FilterSelectBean>? = null
}
