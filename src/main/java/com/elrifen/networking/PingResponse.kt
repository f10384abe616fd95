/*
 * Body of the ping endpoint: a JSON object with a hello field.
 */
package com.elrifen.networking

data class PingResponse(val hello: String)
