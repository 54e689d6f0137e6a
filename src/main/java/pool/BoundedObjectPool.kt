/*
 * Stack-backed pool over a fixed array: release pushes onto the top and acquire pops from it, with
 * size counting the filled slots.
 */
package pool

import androidx.core.util.Pools.Pool as ObjectPool

/**
 * Fixed-capacity object pool that hands out the most recently released instance first.
 */
internal open class BoundedObjectPool<T: Any>(maxSize: Int) : ObjectPool<T> {
    /**
     * Pooled instances available to be re-used.
     */
    private val elements: Array<Any?>
    private var size: Int

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls<Any>(maxSize)
        size = 0
    }

    override fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex: Int = size - 1
            // Unchecked cast; only release stores into the array, so the slot holds a T. Clearing
            // the slot drops the pool's reference.
            val instance = elements[lastPooledIndex] as T
            elements[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    override fun release(instance: T): Boolean {
        // A duplicate throws IllegalStateException rather than being stored twice.
        check(!contains(instance)) { "Already in the pool!" }
        // A full pool returns false and keeps nothing: with maxSize 2 and two items held, a third
        // release is refused.
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }

    fun contains(o: T): Boolean {
        for (i in 0 until size) {
            // Identity comparison, so an equal but distinct object does not count as pooled.
            if (elements[i] === o) {
                return true
            }
        }
        return false
    }
}
