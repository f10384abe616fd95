/*
 * Supplies GenericCallAdapter for parameterized return types, so Retrofit converts the body into
 * the first type argument.
 */
package com.elrifen.networking

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class GenericCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val type = returnType as? ParameterizedType
        // For Call<ApiResponse<T>> this is ApiResponse<T>; a non-parameterized return gives null,
        // leaving it to other factories.
        val responseType = type?.actualTypeArguments?.get(0)
        return responseType?.let { GenericCallAdapter<Any>(it) }
    }
}
