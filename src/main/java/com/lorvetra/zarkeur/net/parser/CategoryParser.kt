/*
 * Builds an address response by hand from JSON whose data is a three-level tree of provinces,
 * cities and areas, nested through subList. The tree is flattened into three separate lists of
 * AddressItem. Each item keeps its own code, name and parent code, so items can be matched to
 * their parent level through parentCode. Parsing failures are only printed, and whatever was
 * collected before the failure is still returned.
 */
package com.lorvetra.zarkeur.net.parser

import com.lorvetra.zarkeur.model.AddressBean
import com.lorvetra.zarkeur.net.BaseResponse
import org.json.JSONObject

class CategoryParser : BaseParser<AddressBean>() {
    override fun parse(json: String): BaseResponse<AddressBean> {
        val response = BaseResponse<AddressBean>()
        val bean = AddressBean()
        val provinces = mutableListOf<AddressBean.AddressItem>()
        val cities = mutableListOf<AddressBean.AddressItem>()
        val areas = mutableListOf<AddressBean.AddressItem>()
        // The lists and bean live outside the try, so a response carrying the bean is returned
        // even for malformed JSON.
        try {
            val jsonObject = JSONObject(json)
            // optInt yields 0 and optString yields an empty string when the key is absent.
            response.code = jsonObject.optInt("code")
            response.message = jsonObject.optString("message")
            val dataArray = jsonObject.optJSONArray("data")
            if (dataArray != null && dataArray.length() > 0) {
                for (i in 0 until dataArray.length()) {
                    // A non-object entry gives null here, and the next call throws into the outer
                    // catch, which ends the walk with the lists built so far.
                    val item = dataArray.optJSONObject(i)
                    val province = AddressBean.AddressItem()
                    province.i = item.optString("paramCode")
                    province.n = item.optString("paramName")
                    province.p = item.optString("parentCode")
                    provinces.add(province)
                    val cityArray = item.optJSONArray("subList")
                    if (cityArray != null && cityArray.length() > 0) {
                        for (j in 0 until cityArray.length()) {
                            val cityItem = cityArray.optJSONObject(j)
                            val ic = AddressBean.AddressItem()
                            ic.i = cityItem.optString("paramCode")
                            ic.n = cityItem.optString("paramName")
                            ic.p = cityItem.optString("parentCode")
                            cities.add(ic)
                            val areaArray = cityItem.optJSONArray("subList")
                            if (areaArray != null && areaArray.length() > 0) {
                                for (k in 0 until areaArray.length()) {
                                    val areaItem = areaArray.optJSONObject(k)
                                    val ia = AddressBean.AddressItem()
                                    ia.i = areaItem.optString("paramCode")
                                    ia.n = areaItem.optString("paramName")
                                    ia.p = areaItem.optString("parentCode")
                                    areas.add(ia)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For example, one province with two cities of three areas each yields lists of 1, 2 and 6
        // items.
        bean.province = provinces
        bean.city = cities
        bean.district = areas
        response.data = bean
        return response
    }
}
