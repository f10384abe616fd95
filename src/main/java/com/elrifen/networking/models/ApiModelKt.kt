/*
 * Exposes a top-level mutable ApiModel for a sample users URL, using GET.
 */
@file:JvmName("ApiModelKt")

package com.elrifen.networking.models

var demoApi = ApiModel("https://api.example.com/users")
