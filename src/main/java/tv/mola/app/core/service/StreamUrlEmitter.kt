package tv.mola.app.core.service

import com.google.android.exoplayer2.source.LoadEventInfo

private class StreamUrlEmitter(
    private val service: ExoPlayerService,
    private val loadEventInfo: LoadEventInfo
) {
    /**
     * Publishes the URI of the completed load as the current stream URL.
     */
    suspend fun emit() {
        // The URI is sent in its string form rather than as a Uri object.
        service._onStreamUrlChange.emit(loadEventInfo.uri.toString())
    }
}
