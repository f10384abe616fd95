/*
 * Declares a builder class whose only method, build, has an empty body.
 */
package com.zenterix.me.recycleview

class RecycleViewBuilder {

    fun build() {

    }

}
