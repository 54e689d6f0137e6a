package analytics.play

import app.tallara.PlayerEventReporter
import player.VideoPlayer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object PlayAnalytics {
    /**
     * One analyser per player, created on first request. The analyser holds its player, so it is
     * kept weakly here; the player's callback to it keeps it alive as long as the player.
     */
    private val playerSessions = WeakHashMap<VideoPlayer, WeakReference<PlayAnalyser>>()
    private val listeners = HashSet<PlayEventListener>()

    fun addListener(playEventListener: PlayEventListener) {
        listeners.add(playEventListener)
    }

    fun dispatch(player: VideoPlayer, playEvent: PlayEvent) {
        // Listeners are held in a HashSet, so call order is unspecified and a duplicate listener
        // is called once.
        for (listener in listeners) {
            listener.onPlayEvent(player, playEvent)
        }
    }

    /**
     * Synchronized, so concurrent callers for one player share a single analyser.
     */
    @Synchronized
    fun getSession(player: VideoPlayer?): PlayAnalyser? {
        if (player == null) {
            return null
        }
        var session = playerSessions[player]?.get()
        if (session == null) {
            session = PlayAnalyser(player)
            playerSessions[player] = WeakReference(session)
        }
        return session
    }

    fun removeListener(playEventListener: PlayEventListener) {
        listeners.remove(playEventListener)
    }

    init {
        // PlayerEventReporter is registered as soon as this object is first used.
        addListener(PlayerEventReporter())
    }
}
