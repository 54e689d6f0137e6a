package player.state2

/**
 * The hints a player controller shows over the video (BaseController.showHint).
 */
enum class HintType {
    NEED_BUY,
    AREA_LIMIT,
    LOGIN,
    PLAY_ERROR,
    TRAFFIC_PLAY,
    PLAY_FINISH,
    LIMIT_EXCEEDED
}
