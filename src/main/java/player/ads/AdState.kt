/*
 * Holds two mutable ad flags, playing and closed, both false by default.
 */
package player.ads

open class AdState(
    var isPlayingAd: Boolean = false,
    var isCloseAd: Boolean = false
)
