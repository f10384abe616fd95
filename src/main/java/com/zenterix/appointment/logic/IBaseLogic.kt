/*
 * Callbacks a view implements to show fetched data of type T and its loading, empty or error
 * states.
 */
package com.zenterix.appointment.logic

interface IBaseLogic<T> {
    fun updateView(data: T)
    fun loading(isShow: Boolean)
    fun emptyData(isShow: Boolean)
    fun error(isShow: Boolean, message: String)

    fun onError(errorCode: Int, message: String)

    fun fetchData()
}
