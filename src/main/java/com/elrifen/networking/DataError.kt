/*
 * Error codes for DataResult.errorCode; TIME_OUT is its default value.
 */
package com.elrifen.networking

object DataError {
    val TIME_OUT = 100
    val PARSE_FAILS = 101
}
