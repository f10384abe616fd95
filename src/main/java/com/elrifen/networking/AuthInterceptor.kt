package com.elrifen.networking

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
                // Add the token to the request header
                val newRequest = request.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .build()
                // Proceed with the modified request
                chain.proceed(newRequest)
            } else {
                // If token is empty, proceed with the request carrying the deviceId header
                chain.proceed(newReq)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        // If an exception occurs, just proceed with the original request
        return chain.proceed(request)
    }
}
