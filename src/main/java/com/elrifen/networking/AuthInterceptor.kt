package com.elrifen.networking

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds headers to every outgoing OkHttp request; an empty token means no Authorization header is
 * sent.
 */
class AuthInterceptor(val authToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            // header() replaces any existing deviceId value rather than appending a second one.
            val newReq = request.newBuilder()
                .header("deviceId", XApi.deviceId)
                .build()

            return if (authToken.isNotEmpty()) {
                // Add the token to the request that carries the deviceId header
                val newRequest = newReq.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .build()
                // Proceed with the modified request
                chain.proceed(newRequest)
            } else {
                // If token is empty, proceed with the request carrying the deviceId header
                chain.proceed(newReq)
            }
        } catch (e: IOException) {
            // A failed call is reported to the caller, not sent again without the headers.
            throw e
        }catch (e: Exception){
            e.printStackTrace()
        }
        // If another exception occurs, just proceed with the original request
        return chain.proceed(request)
    }
}
