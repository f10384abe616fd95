/*
 * Lists the four HTTP verbs an ApiModel can carry as its method.
 */
package com.elrifen.networking.models

enum class ApiMethods {
    GET,
    POST,
    PUT,
    DELETE,
}
