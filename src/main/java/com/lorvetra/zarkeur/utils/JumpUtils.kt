/*
 * Opens screens in two ways: by explicit activity class with an optional "params" string extra, or
 * through Router by a URL path whose decoded query pairs become extras. go parses the URL, routes
 * on its path only and hands each query pair to the router. goWeb percent-encodes a whole URL into
 * one query value of a fixed route, so that parseQuery can decode it back intact.
 */
package com.lorvetra.zarkeur.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.chenenyu.router.IRouter
import com.chenenyu.router.Router
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.HashMap

object JumpUtils {
    inline fun <reified T> jump(context: Context?) {
        // A null context makes every jump a no-op.
        context?.startActivity(Intent(context, T::class.java))
    }

    inline fun <reified T> jump(context: Context?, params: String?) {
        context?.startActivity(Intent(context, T::class.java).apply {
            putExtra("params", params)
        })
    }

    /**
     * Starts cls with extra "params" holding params as Gson JSON.
     */
    fun jump(context: Context?, cls: Class<*>, params: Any?) {
        context?.startActivity(Intent(context, cls).apply {
            // Serializes with the shared Gson, so the receiver must parse the "params" string back
            // into its type.
            putExtra("params", Single.gson().toJson(params))
        })
    }

    inline fun <reified T> jump(context: Context?, requestCode: Int) {
        (context as? AppCompatActivity)?.apply {
            // Starts only when the context is an AppCompatActivity; otherwise it silently does
            // nothing.
            startActivityForResult(Intent(context, T::class.java), requestCode)
        }
    }

    fun go(context: Context?, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The URI constructor throws on malformed input, and nothing here catches it.
            val uri = URI(url)
            val path = uri.path
            if (!TextUtils.isEmpty(path)) {
                val router: IRouter = Router.build(path)
                // The raw query keeps percent escapes, so an encoded '&' or '=' inside a value
                // does not split pairs before decoding.
                val query = uri.rawQuery
                val map = parseQuery(query)
                map?.run {
                    if (isEmpty()) null else this
                }?.entries?.forEach {
                    router.with(it.key, it.value)
                }
                router.go(context)
            }
        }
    }

    fun parseQuery(queryString: String?): Map<String, String> {
        if (TextUtils.isEmpty(queryString)) {
            return HashMap<String, String>()
        }
        val map = HashMap<String, String>()
        val kvStrings = queryString?.split("&")
        kvStrings?.forEach { kvString ->
            try {
                // A pair without '=' gives index -1, so substring throws and the pair is skipped.
                // In "a=1=2", the key is "a" and the value is "1=2". For duplicate keys, the last
                // one wins.
                val equalIndex = kvString.indexOf("=")
                val k = URLDecoder.decode(kvString.substring(0, equalIndex), "UTF-8")
                val v = URLDecoder.decode(kvString.substring(equalIndex + 1), "UTF-8")
                map[k] = v
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return map
    }

    fun goWeb(context: Context?, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        } else {
            // Encoding turns ':', '/', '?', '&' and '=' into escapes, so the whole URL stays a
            // single value of the url parameter.
            val encodeUrl = URLEncoder.encode(url, "UTF-8")
            go(context, "zarkeur://jump/common/web?url=${encodeUrl}")
        }
    }
}
