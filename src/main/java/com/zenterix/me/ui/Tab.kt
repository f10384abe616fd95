/*
 * Holds a tab's title and icon value, both fixed at construction.
 */
package com.zenterix.me.ui

class Tab(val title: String, val icon: Int)
