/*
 * Fans out every PlayerListener callback it receives to each registered listener, so it can stand
 * in as one listener for a player. Listeners are stored as keys of a map whose value is the
 * AdUiMode they were registered under, which lets removeListenersOfType drop a whole group at
 * once. Dispatch order follows HashMap iteration and is not defined.
 */
package ad.ui

import playererror.PlayerException
import analytics.play.AdUiMode
import com.tellato.elrefen.base.MediaData
import player.PlayerListener
import java.util.HashMap

open class CallbackDispatcher : PlayerListener {

    /**
     * Keyed by listener, so registering the same listener again only replaces its mode.
     */
    private val listeners = HashMap<PlayerListener, AdUiMode>()

    override fun onProgressUpdate(current: Long, duration: Long, bufferedPosition: Long, isPlaying: Boolean) {
        getListeners().forEach { listener ->
            listener.onProgressUpdate(current, duration, bufferedPosition, isPlaying)
        }
    }

    override fun onCompletion() {
        getListeners().forEach { listener ->
            listener.onCompletion()
        }
    }

    override fun onPause() {
        getListeners().forEach { listener ->
            listener.onPause()
        }
    }

    override fun onStart() {
        getListeners().forEach { listener ->
            listener.onStart()
        }
    }

    override fun onPrepared() {
        getListeners().forEach { listener ->
            listener.onPrepared()
        }
    }

    override fun onStateChanged2(playWhenReady: Boolean, reason: Int) {
        getListeners().forEach { listener ->
            listener.onStateChanged2(playWhenReady, reason)
        }
    }

    override fun onError(exception: PlayerException) {
        getListeners().forEach { listener ->
            listener.onError(exception)
        }
    }

    override fun onBufferingChanged(isPlaying: Boolean) {
        getListeners().forEach { listener ->
            listener.onBufferingChanged(isPlaying)
        }
    }

    override fun onMediaChanged(newItem: MediaData) {
        getListeners().forEach { listener ->
            listener.onMediaChanged(newItem)
        }
    }

    override fun onSeekComplete() {
        getListeners().forEach { listener ->
            listener.onSeekComplete()
        }
    }

    /**
     * 获取监听器
     */
    fun getListeners(): Set<PlayerListener> {
        // Returns the map's live key view rather than a copy, so adding or removing a listener
        // from inside a dispatched callback changes the set mid-iteration and HashMap throws
        // ConcurrentModificationException.
        return listeners.keys
    }

    /**
     * 添加播放器监听器和对应的UI模式
     */
    fun addListener(callbackListener: PlayerListener, listenerType: AdUiMode) {
        listeners[callbackListener] = listenerType
    }

    /**
     * 移除播放器监听器
     */
    fun removeListener(callbackListener: PlayerListener) {
        // Removing a listener that was never registered does nothing.
        listeners.remove(callbackListener)
    }

    /**
     * 移除所有监听器或指定类型的监听器
     * @param type 要移除的监听器类型，如果为null则移除所有监听器
     */
    fun removeListenersOfType(type: AdUiMode?) {
        if (type == null) {
            listeners.clear()
        } else {
            // Removing through the iterator is what lets entries be dropped while walking the map.
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value == type) {
                    iterator.remove()
                }
            }
        }
    }
}
