package tv.mola.app.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> combine(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> =
    MediatorLiveData<Pair<A, B>>().apply {
        // Posts a pair only when both sources hold non-null values; a null in either suppresses
        // emission.
        fun postIfReady() {
            val aVal = a.value
            val bVal = b.value
            if (aVal != null && bVal != null) {
                postValue(Pair(aVal, bVal))
            }
        }

        addSource(a) { postIfReady() }
        addSource(b) { postIfReady() }
        postIfReady()
    }

/**
 * Maps the latest values of [a] and [b] through [block] each time either of them changes; a
 * source that has not emitted yet is passed as null.
 */
fun <A, B, R> combineWith(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(a) { value = block(it, b.value) }
        addSource(b) { value = block(a.value, it) }
    }
