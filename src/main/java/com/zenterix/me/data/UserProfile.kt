/*
 * Mutable holder for a token and user details, with every field empty by default.
 */
package com.zenterix.me.data

class UserProfile : BaseModel() {
    var token : String = ""
    var userId : String = ""
    var userName : String = ""
    var userPass : String = ""
    var userDisplayName : String = ""
}
