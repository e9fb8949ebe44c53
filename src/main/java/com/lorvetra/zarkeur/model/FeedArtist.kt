package com.lorvetra.zarkeur.model

/**
 * 首页feed流—艺术家
 */
class FeedArtist : BaseFeedType()
