/*
 * Singleton object exposing getView, which takes no arguments and returns nothing.
 */
package com.zenterix.me.ui

object ViewProvider {

    fun getView() {

    }
}
