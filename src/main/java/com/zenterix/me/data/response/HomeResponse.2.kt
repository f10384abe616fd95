package com.zenterix.me.data.response

/**
 * Joins the names with one space and no trimming, so an empty last name leaves a trailing space.
 */
fun EmployeeInfo.displayName(): String = "$firstName $lastName"
