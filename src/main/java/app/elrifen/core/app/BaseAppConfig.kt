/*
 * Holds a mutable login flag and auth token, defaulting to false and empty.
 */
package app.elrifen.core.app

class BaseAppConfig {
    var hasLogin:Boolean = false
    var authToken:String = ""
}
