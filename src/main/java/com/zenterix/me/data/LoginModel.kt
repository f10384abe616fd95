/*
 * Login result holding token, employee and user fields plus an owner flag.
 */
package com.zenterix.me.data

class LoginModel {
    var token = ""
    var employeeId = ""
    var employeeName = ""
    var userId = ""
    var userName = ""
    var userPass = ""
    var userDisplayName = ""
    var isOwner = false
}
