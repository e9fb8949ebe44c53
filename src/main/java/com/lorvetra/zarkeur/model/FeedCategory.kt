package com.lorvetra.zarkeur.model

/**
 * 首页feed流—分类标题
 */
class FeedCategory(var title: String? = null) : BaseFeedType()
