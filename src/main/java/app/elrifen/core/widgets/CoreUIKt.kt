/*
 * Each access to Context.UI builds a new CoreUI for that context.
 */
package app.elrifen.core.widgets

import android.content.Context

inline val Context.UI get() = CoreUI(this)
