/*
 * Pairs a result flag and error message with a ProfileEntity payload.
 */
package com.zenterix.me.data.response

data class EditProfileResponse(
    val result: Boolean,
    val errorMsg:String,
    val data: ProfileEntity
)
