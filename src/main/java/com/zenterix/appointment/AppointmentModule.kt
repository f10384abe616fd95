/*
 * An empty class with no members, so it holds no state or behavior.
 */
package com.zenterix.appointment

class AppointmentModule {
 }
