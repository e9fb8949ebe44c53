/*
 * Runs GET, POST, PUT and multipart upload calls on the IO dispatcher through one TypesService,
 * which the first call creates from a cached Retrofit and OkHttpClient. Each method lets the
 * caller fill a fresh RequestWrapper through its lambda and executes the call synchronously. It
 * then reads the reply as a string and returns the wrapper's parser result for a non-empty string,
 * or null otherwise. The client, the Retrofit instance and the service are shared by every later
 * call.
 */
package com.lorvetra.zarkeur.net

import android.text.TextUtils
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Http {

    const val MULTIPART_TYPE = "multipart/form-data"

    const val JSON_TYPE = "application/json;charset=UTF-8"

    const val IMAGE_TYPE = "image/jpeg"

    private var okHttpClient : OkHttpClient? = null

    private var retrofit : Retrofit? = null

    private val json : String = "{\"code\": 1, \"message\": \"success!\",\"data\": [{\"title\": \"testuser1\", \"name\": \"zz1\", \"count\": 2},{\"title\": \"testuser2\", \"name\": \"zz2\", \"count\": 104},{\"title\": \"testuser3\", \"name\": \"zz3\", \"count\": 25}]}"

    internal var typesService : TypesService? = null

    /**
     * Sends url and query as a GET and reads only the success body; Retrofit gives no body for a
     * non-2xx reply, so such replies end in null.
     */
    suspend fun <T> get(requestWrapper: RequestWrapper<T>.() -> Unit) : BaseResponse<T>? {
        if (typesService == null) {
            retrofit = getRetrofit()
            typesService = retrofit?.create(TypesService::class.java)
        }
        // execute() blocks the thread, so the wrapper setup, the call and the body reading all run
        // on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val wrapper = RequestWrapper<T>()
            requestWrapper.invoke(wrapper)
            val bodyResp = typesService?.get(wrapper.url, wrapper.query)?.execute()?.body()
            val result = bodyResp?.string()
            result?.let {
                // an empty body is not handed to the parser
                if (!TextUtils.isEmpty(it)) return@withContext wrapper.parser?.parse(it)
            }
            // Reached for a missing service or body, or for an empty string; a null parser already
            // yields null through the return above.
            null
        }
    }

    suspend fun <T> post(requestWrapper: RequestWrapper<T>.() -> Unit) : BaseResponse<T>? {
        if (typesService == null) {
            retrofit = getRetrofit()
            typesService = retrofit?.create(TypesService::class.java)
        }
        return withContext(Dispatchers.IO) {
            val wrapper = RequestWrapper<T>()
            requestWrapper.invoke(wrapper)
            // A wrapper without a body sends the literal empty JSON object, labelled with the
            // UTF-8 JSON content type.
            val body = RequestBody.create(MediaType.parse(JSON_TYPE), wrapper.body ?: "{}")
            val resp = typesService?.post(wrapper.url, body)?.execute()
            // The error body is the fallback, so a failed reply such as a 400 carrying JSON still
            // reaches the parser as if it had succeeded.
            val result = resp?.body()?.string() ?: resp?.errorBody()?.string()
            result?.let {
                if (!TextUtils.isEmpty(it)) return@withContext wrapper.parser?.parse(it)
            }
            null
        }
    }

    suspend fun <T> put(requestWrapper: RequestWrapper<T>.() -> Unit) : BaseResponse<T>? {
        if (typesService == null) {
            retrofit = getRetrofit()
            typesService = retrofit?.create(TypesService::class.java)
        }
        return withContext(Dispatchers.IO) {
            val wrapper = RequestWrapper<T>()
            requestWrapper.invoke(wrapper)
            val body = RequestBody.create(MediaType.parse(JSON_TYPE), wrapper.body ?: "{}")
            val resp = typesService?.put(wrapper.url, body)?.execute()
            val result = resp?.body()?.string() ?: resp?.errorBody()?.string()
            result?.let {
                if (!TextUtils.isEmpty(it)) return@withContext wrapper.parser?.parse(it)
            }
            null
        }
    }

    suspend fun <T> uploadFile(requestWrapper: RequestWrapper<T>.() -> Unit) : BaseResponse<T>? {
        if (typesService == null) {
            retrofit = getRetrofit()
            typesService = retrofit?.create(TypesService::class.java)
        }
        return withContext(Dispatchers.IO) {
            Log.e("postFile", Thread.currentThread().name)
            val wrapper = RequestWrapper<T>()
            requestWrapper.invoke(wrapper)
            // A null or empty path returns null before any network call is made.
            if (TextUtils.isEmpty(wrapper.filePath)) return@withContext null
            val file = File(wrapper.filePath)
            // The file is always labelled image/jpeg and sent under the form field named file,
            // whatever its extension.
            val fileBody = RequestBody.create(MediaType.parse(IMAGE_TYPE), file)
            val requestBody = MultipartBody.Part.createFormData("file", file.name, fileBody)
            val resp = typesService?.uploadFile(wrapper.url, requestBody)?.execute()
            val result = resp?.body()?.string() ?: resp?.errorBody()?.string()
            result?.let {
                if (!TextUtils.isEmpty(it)) return@withContext wrapper.parser?.parse(it)
            }
            return@withContext null
        }
    }

    private fun fileType2ContentType(fileType : String?) : String =
        if (TextUtils.isEmpty(fileType)) MULTIPART_TYPE
        else when(fileType) {
            "jpg", "png", "jpeg" -> IMAGE_TYPE
            else -> MULTIPART_TYPE
        }

    /**
     * Builds the Retrofit instance and its OkHttpClient once and returns the cached one
     * afterwards; reads time out after 30 seconds and connects after 10 minutes.
     */
    private fun getRetrofit() : Retrofit {
        if (retrofit == null) {
            if (okHttpClient == null)
                okHttpClient = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.MINUTES).build()
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("zarkeur.baseUrl", "https://api.app.example/"))
                .client(okHttpClient!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // Non-null here because the branch above assigns it whenever it was missing.
        return retrofit!!
    }

}
