/*
 * Describes one endpoint: optional id, name, URL and HTTP method, which defaults to GET.
 */
package com.elrifen.networking.models

class ApiModel{
    var id: String? = null
    var name: String = ""
    var url: String = ""
    var method: ApiMethods = ApiMethods.GET

    constructor(){
    }
    constructor(url: String){
        this.url = url
    }
}
