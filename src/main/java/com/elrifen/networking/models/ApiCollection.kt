/*
 * Holds a base URL and its endpoint models, both starting empty.
 */
package com.elrifen.networking.models

class ApiCollection{
    var baseUrl: String = ""
    var endpoints: List<ApiModel> = listOf()
}
