/*
 * Retrofit GET endpoints, most taking a full URL through @Url so a call can reach an address other
 * than the base URL.
 */
package com.elrifen.networking

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface IApi {
    @GET
    suspend fun <E> get( @Url url: String):Response<E>

    @GET
    fun <T>getByUrl( @Url url: String): Call<ApiResponse<T>>

    /**
     * The raw body lets callers parse it themselves, as XApi.getUrl does.
     */
    @GET
    fun fetchData(@Url url: String): Call<ResponseBody>

    @GET
    suspend fun ping(@Url url: String): Response<PingResponse>

    @GET
    suspend fun downloadFile(): ResponseBody
}
