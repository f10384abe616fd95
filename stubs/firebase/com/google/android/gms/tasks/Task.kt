// Plain stand-in for the Play services task that the Firebase stand-in completes.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> {
    private val listeners = mutableListOf<OnCompleteListener<T>>()
    private var done = false

    var isSuccessful = false
        private set

    private var value: T? = null

    /**
     * Before completion this gives null, unlike Play services, which throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = value as T

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        if (done) listener.onComplete(this) else listeners.add(listener)
        return this
    }

    internal fun complete(value: T) {
        this.value = value
        isSuccessful = true
        done = true
        listeners.forEach { it.onComplete(this) }
    }
}
