/*
 * Wraps a profile with a result flag and error text.
 */
package com.zenterix.me.data.response

data class ProfileResponse(val result: Boolean, val errorMsg: String, val data: ProfileEntity)

fun ProfileEntity.getDisplayName(): String {
    /**
     * An empty name part leaves a leading or trailing space.
     */
    return "$firstName $lastName"
}
