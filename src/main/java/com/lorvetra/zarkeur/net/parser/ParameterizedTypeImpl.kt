package com.lorvetra.zarkeur.net.parser

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A generic type built at run time (raw<args>), so Gson can read BaseResponse<T> for a parser's T.
 */
class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = args

    override fun getRawType(): Type = raw

    /**
     * A null owner marks the raw class as top-level, as BaseResponse is.
     */
    override fun getOwnerType(): Type? = null
}
