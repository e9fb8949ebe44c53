package com.lorvetra.zarkeur.net

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Retrofit service behind Http: every call takes its path relative to the base URL and returns the raw body.
 */
internal interface TypesService {

    @GET
    fun get(@Url url: String, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @POST
    fun post(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    @PUT
    fun put(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    /**
     * A single multipart part carries the file. Its form field name comes from whoever builds the
     * Part.
     */
    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part file: MultipartBody.Part): Call<ResponseBody>
}
