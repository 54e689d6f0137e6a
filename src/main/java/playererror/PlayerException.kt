package playererror

/**
 * The error that players hand to PlayerListener.onError: Media3's PlaybackException, which
 * app/player/MediaPlayer passes on from onPlayerError.
 */
typealias PlayerException = androidx.media3.common.PlaybackException
