/*
 * Pool that runs acquire and release under one private lock, one thread at a time.
 */
package pool

internal open class SynchronizedObjectPool<T: Any>(maxSize: Int) : BoundedObjectPool<T>(maxSize) {
    private val lock = Any()

    override fun acquire(): T? = synchronized(lock) { super.acquire() }

    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
}
