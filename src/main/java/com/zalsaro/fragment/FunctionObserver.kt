/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards each value to it. Two wrappers
 * around the same function compare equal and hash alike.
 */
package com.zalsaro.fragment

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (t:T)->Unit):Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && this.function == other.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

}
