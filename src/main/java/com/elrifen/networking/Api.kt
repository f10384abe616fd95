/*
 * Contract for a holder that exposes a replaceable API instance of type E.
 */
package com.elrifen.networking

interface Api<E> {
    var api: E
}
