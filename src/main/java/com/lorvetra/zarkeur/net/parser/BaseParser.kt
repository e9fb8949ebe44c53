/*
 * Turns a JSON string into a BaseResponse or BaseListResponse whose element type is read by
 * reflection from the subclass's generic argument and then passed to the shared Gson instance.
 */
package com.lorvetra.zarkeur.net.parser

import com.lorvetra.zarkeur.net.BaseListResponse
import com.lorvetra.zarkeur.net.BaseResponse
import com.lorvetra.zarkeur.utils.Single
import java.lang.reflect.ParameterizedType

abstract class BaseParser<T> {

    open fun parse(json: String): BaseResponse<T> {
        // This needs a direct subclass with a concrete argument, or the cast fails; for
        // CategoryParser, types[0] is AddressBean, so the target is BaseResponse<AddressBean>.
        val genericSuperclass = this.javaClass.genericSuperclass
        // 获取实际类型参数
        // 把type声明为ParameterizedType类型（参数化类型，表示含有泛型参数的类型）
        val type = genericSuperclass as ParameterizedType
        val types = type.actualTypeArguments
        val responseType = ParameterizedTypeImpl(BaseResponse::class.java, arrayOf(types[0]))
        return Single.gson().fromJson(json, responseType)
    }

    open fun parseList(json: String): BaseListResponse<T> {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val type = ParameterizedTypeImpl(BaseListResponse::class.java, arrayOf(types[0]))
        return Single.gson().fromJson(json, type)
    }
}
