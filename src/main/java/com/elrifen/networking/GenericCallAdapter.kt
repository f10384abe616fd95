/*
 * Passes each Retrofit call through unchanged and declares the given type as the body type to
 * convert.
 */
package com.elrifen.networking

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class GenericCallAdapter<R>(private val type: Type) : CallAdapter<R, Call<R>> {
    override fun responseType(): Type = type

    override fun adapt(call: Call<R>): Call<R> = call
}
