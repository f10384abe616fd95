/*
 * Data holder for device model, height, width, OS name and OS version.
 */
package com.zenterix.me.data

data class DeviceInfo(var model: String, var height: Int, var width: Int, var os: String, var osVersion: String)
