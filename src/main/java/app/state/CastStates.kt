package app.state

/** The cast connection, as the cast framework reports it. */
enum class ConnectionState {
    NO_DEVICES_AVAILABLE,
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}

/** What the receiver reports about the media it plays. */
enum class PlaybackEvent {
    IDLE,
    PREPARE,
    PLAY,
    PAUSE,
    END,
    ERROR,
    FORCE_INTERRUPT
}

/** The cast protocol in use. */
enum class ProviderType {
    GOOGLE
}
