/*
 * Mutable person record whose two formatters build text from the first and last names, uppercasing
 * their first characters.
 */
package com.zenterix.me.data

open class Person: BaseModel() {
    var firstName : String = ""
    var lastName : String = ""
    var phoneNumber : String = ""
    var nickName : String = ""

    var facingName : String = ""
    var email : String = ""
    var birthday : String = ""

    /**
     * Always joins both names with one space, so "ann" and "lee" give "Ann Lee", and an empty part
     * still leaves the space.
     */
    fun displayName() : String {
        var firstName = this.firstName
        if (firstName.isNotEmpty()) {
            firstName = firstName.replaceFirstChar {
                it.uppercaseChar()
            }
        }

        var lastName = this.lastName
        if (lastName.isNotEmpty()) {
            lastName = lastName.replaceFirstChar {
                it.uppercaseChar()
            }
        }

        return "$firstName $lastName"
    }

    /**
     * Builds uppercase initials and skips empty names, so "ann" with no last name gives "A".
     */
    fun shortcutName() : String {
        var reval = ""
        if (firstName.isNotEmpty()) {
            reval += firstName.first().toString().uppercase()
        }

        if (lastName.isNotEmpty()) {
            reval += lastName.first().toString().uppercase()
        }

        return reval
    }
}
