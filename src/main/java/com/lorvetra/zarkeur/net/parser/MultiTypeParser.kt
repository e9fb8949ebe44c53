/*
 * Parses a mixed feed in which each data entry is an object whose first key names the item type
 * and whose value holds that item. parse reads the key, asks getClassByType for the matching model
 * class and lets Gson build it, so entries land in one flat list of BaseFeedType in server order.
 * Hot goods entries are the exception, because their list array is expanded into several
 * FeedHotItem entries. An error in one entry is printed and that entry is skipped, while an error
 * in the envelope ends parsing.
 */
package com.lorvetra.zarkeur.net.parser

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.DetailComments
import com.lorvetra.zarkeur.model.DetailDescription
import com.lorvetra.zarkeur.model.DetailFeature
import com.lorvetra.zarkeur.model.DetailImage
import com.lorvetra.zarkeur.model.DetailShop
import com.lorvetra.zarkeur.model.DetailTitle
import com.lorvetra.zarkeur.model.FeedAdsBean
import com.lorvetra.zarkeur.model.FeedArtist
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.model.FeedCategory
import com.lorvetra.zarkeur.model.FeedColumn
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.FeedSeparator
import com.lorvetra.zarkeur.model.HomeDiamondBean
import com.lorvetra.zarkeur.net.BaseResponse
import com.lorvetra.zarkeur.utils.Single
import org.json.JSONObject

class MultiTypeParser : BaseParser<List<BaseFeedType>>() {
    override fun parse(json: String): BaseResponse<List<BaseFeedType>> {
        val response = BaseResponse<List<BaseFeedType>>()
        try {
            val jsonObject = JSONObject(json)
            response.code = jsonObject.optInt("code")
            response.message = jsonObject.optString("message")
            val jsonArray = jsonObject.optJSONArray("data")
            // When data is absent or empty, response.data is left unset rather than set to an
            // empty list.
            if (jsonArray != null && jsonArray.length() > 0) {
                val datas = mutableListOf<BaseFeedType>()
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.optJSONObject(i)
                    // The per-entry try lets one bad entry be skipped without losing the rest of
                    // the feed.
                    try {
                        // Only the first key is read, and an entry with no keys throws here and is
                        // skipped.
                        val jsonKey = item.keys().next()
                        if (TextUtils.equals("feedHotGoods", jsonKey)) {
                            val json = item.optJSONObject(jsonKey)
                            if (json != null && json.length() > 0) {
                                val hot = json.optString("list")
                                if (!TextUtils.isEmpty(hot)) {
                                    // For example, {"feedHotGoods":{"list":[a,b]}} adds two
                                    // FeedHotItem entries, not one wrapper.
                                    val hots = Single.gson().fromJson<List<FeedHotItem>>(hot, object : TypeToken<List<FeedHotItem>>(){}.type)
                                    if (hots != null && hots.size > 0) {
                                        datas.addAll(hots)
                                    }
                                }
                            }
                        } else {
                            val jsonValue = item.optString(jsonKey)
                            val bean = Single.gson().fromJson<BaseFeedType>(jsonValue, getClassByType(jsonKey))
                            datas.add(bean)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                response.data = datas
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Maps a feed key to its model class; an unrecognised key falls back to BaseFeedType, so Gson
     * still builds a plain BaseFeedType from it.
     */
    private fun getClassByType(type: String): Class<out BaseFeedType> = when (type) {
        "detailImage" -> DetailImage::class.java
        "detailTitle" -> DetailTitle::class.java
        "detailShop" -> DetailShop::class.java
        "detailComments" -> DetailComments::class.java
        "detailDescription" -> DetailDescription::class.java
        "feedArtist" -> FeedArtist::class.java
        "feedFeature" -> FeedAdsBean::class.java
        "feedBanner" -> FeedBanner::class.java
        "feedMain" -> HomeDiamondBean::class.java
        "detailFeature" -> DetailFeature::class.java
        "feedHotGoods" -> FeedHotItem::class.java
        "feedSeparatorStyle" -> FeedSeparator::class.java
        "feedCategory" -> FeedCategory::class.java
        "feedColumns" -> FeedColumn::class.java
        else -> BaseFeedType::class.java
    }
}
