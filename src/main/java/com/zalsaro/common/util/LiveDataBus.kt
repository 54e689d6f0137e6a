package com.zalsaro.common.util

import androidx.lifecycle.MutableLiveData

/**
 * App-wide event channels: one MutableLiveData per key, shared by everyone who asks for it.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        return bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }

    fun with(key: String): MutableLiveData<Any> = with(key, Any::class.java)

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}
