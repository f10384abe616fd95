/*
 * Login reply with the same three fields as IBaseResponse, without implementing it, plus a
 * nullable employee id and owner flag.
 */
package com.zenterix.me.data.response

data class LoginResponse(
    val result: Boolean,
    val errorMsg: String,
    val data: LoginEntity?,
    val employeeId: String?,
    val isOwner: Boolean?
)
