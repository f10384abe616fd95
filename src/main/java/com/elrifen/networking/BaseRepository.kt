/*
 * Gives each repository an API proxy of type E, built from XApi when the repository is
 * constructed, and converts Retrofit responses into DataResult values.
 */
package com.elrifen.networking

import com.elrifen.networking.models.ApiModel
import retrofit2.Response

open class BaseRepository<E> ( clazz: Class<E>){
    /**
     * The proxy belongs to the Retrofit instance current at construction, so later XApi baseUrl or
     * authToken changes never reach this repository.
     */
    protected var api: E = apiClient(clazz)
    var needCached: Boolean
    init {
        this.needCached = false
    }

    private fun apiClient(clazz: Class<E>): E {
        return XApi.api(clazz)
    }

    /**
     * getData runs only when the call succeeded and has a body; an empty successful body (such as
     * 204) counts as failure and takes the HTTP code and message.
     */
    fun <E, T> processResponse(result:Response<E>, getData: () -> T?): DataResult<T>{
        val reval = DataResult<T>()
        if(result.isSuccessful && result.body() != null) {
            // This API call was successful, store data and return it
            reval.isSuccessfull = true
            reval.data = getData.invoke()

        }else{// Store and return the error
            reval.errorCode = result.code()
            reval.message = result.message()
        }
        return reval
    }

    suspend fun call(endpoint: ApiModel)
    {

    }
}
