/*
 * Profile data keyed by a required employeeId, with every other field defaulting to null.
 */
package com.zenterix.me.data

import com.zenterix.me.data.response.Address

class ProfilePayload(var employeeId : String, var image : String? = null, var fullName: String? = null, var phone : String? = null, var email : String? = null, var address : Address? = null)
