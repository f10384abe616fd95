/*
 * Declares SignalRExt, a class with no members or constructor parameters.
 */
package com.elrifen.networking.webSocket

class SignalRExt
