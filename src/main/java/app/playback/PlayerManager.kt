package app.playback

import app.media.DistinctLiveData
import app.cast.api.CastApi
import app.state.ProviderType

object PlayerManager {
    private var currentPlayer: CastApi? = null

    val provider = DistinctLiveData<ProviderType?>(ProviderType.GOOGLE)

    val castStore = CastStore()
    val playbackStore = PlaybackStore()

    // Observers are registered after the stores above have been created
    init {
        // Observed forever and never removed, so these handlers stay active for the whole life of
        // this object.
        provider.observeForever(ProviderChangeHandler)
        playbackStore.playbackEvent.observeForever(PlaybackEventHandler)
        playbackStore.playlist.observeForever(PlaylistHandler)
        playbackStore.currentItem.observeForever(CurrentItemHandler)
    }

    /**
     * Passing null leaves no player, and every `player?.` call then does nothing.
     */
    fun setPlayer(castApi: CastApi?) {
        currentPlayer = castApi
    }

    val player: CastApi?
        get() = currentPlayer

    /** The form `PlayerManager.instance` the cast dialogs and views use. */
    val instance: PlayerManager
        get() = this

}
