/*
 * Lazily builds one shared instance per holder from the creator using double-checked locking; only
 * the first call's argument is used.
 */
package com.zalsaro.common.base

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            instance ?: creator!!(arg).also { instance = it }
        }
    }
}
