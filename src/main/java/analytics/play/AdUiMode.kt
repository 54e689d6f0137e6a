package analytics.play

/**
 * Why a listener is added to a player: to drive the player's UI, or only to analyse playback.
 */
enum class AdUiMode {
    UI,
    ANALYSE
}
