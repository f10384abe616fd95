/*
 * Common response shape: a success flag, error text and an optional payload of type E.
 */
package com.zenterix.me.data.response

interface IBaseResponse<E> {
    val result: Boolean
    val errorMsg: String
    val data: E?
}
