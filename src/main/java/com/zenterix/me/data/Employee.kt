/*
 * Extends Person with queue, clock-in and color fields, each starting empty, and prints as
 * nickName and id.
 */
package com.zenterix.me.data

class Employee : Person {
    var serviceCategoryId = ""
    var clockInPassCode = ""
    var defaultQueueGroupId = ""
    var bgColor = ""
    var color = ""
    var clockInTime = ""
    var clockOutTime = ""
    var listQueue = listOf<String>()

    /**
     * With no arguments, the name becomes "Next" instead of staying empty.
     */
    constructor() : super() {
        name = "Next"
    }

    constructor(nickName: String) : super() {
        this.nickName = nickName
    }

    constructor(id: String, name: String) : super() {
        this.id = id
        this.name = name
    }

    /**
     * A nickName of "A" and an id of "7" print as "A,7".
     */
    override fun toString(): String {
        return "$nickName,$id"
    }
}
