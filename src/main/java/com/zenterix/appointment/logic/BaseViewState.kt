/*
 * Labels the display states a view can be put in while its data loads.
 */
package com.zenterix.appointment.logic

enum class BaseViewState {
    loading, success, error, startup
}
