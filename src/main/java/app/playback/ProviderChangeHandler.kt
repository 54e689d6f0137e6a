/*
 * On a provider change, clears both stores, then selects and installs the matching player.
 */
package app.playback

import app.cast.GoogleCastAPIImpl
import app.state.ProviderType

object ProviderChangeHandler: (ProviderType?) -> Unit {
    override fun invoke(provider: ProviderType?) {
        onProviderChanged(provider)
    }

    fun onProviderChanged(provider: ProviderType?) {
        val castStore = PlayerManager.castStore
        castStore.reset()

        val playbackStore = PlayerManager.playbackStore
        playbackStore.reset()

        // Only GOOGLE maps to a player; any other value, null included, leaves no player
        // installed.
        val player = when (provider) {
            ProviderType.GOOGLE -> {
                // 默认应用谷歌播放器
                GoogleCastAPIImpl
            }

            else -> null
        }
        // This runs before setPlayer, so PlayerManager.player still holds the previous player
        // during publishState.
        player?.publishState()
        PlayerManager.setPlayer(player)
    }
}
