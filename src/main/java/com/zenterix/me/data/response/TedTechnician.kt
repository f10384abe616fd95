package com.zenterix.me.data.response

/**
 * The technician who created, updated or deleted an appointment.
 */
data class TedTechnician(val name: String = "")
