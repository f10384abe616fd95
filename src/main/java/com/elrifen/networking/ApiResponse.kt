/*
 * Response envelope carrying a status string, with optional data and message that stay null when
 * absent.
 */
package com.elrifen.networking

data class ApiResponse<T> (
    val status: String,
    val data: T? = null,
    val message: String? = null
)
