package com.elrifen.networking

class DataResult<E> {
    var data: E? = null
    /**
     * A new result counts as a timeout failure until it is marked successful.
     */
    var errorCode = DataError.TIME_OUT
    var message = "Can not access server.\nPlease check your internet connection and try again."
    var isSuccessfull = false
    // The stored value is ignored; failure is always the opposite of success
    var isFails = false
        get() = !isSuccessfull

    /**
     * errorCode and message keep their earlier values, so check isSuccessfull first.
     */
    fun success(data: E): DataResult<E> {
        this.isSuccessfull = true
        this.data = data
        return this
    }
}
