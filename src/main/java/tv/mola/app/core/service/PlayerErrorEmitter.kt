package tv.mola.app.core.service

class PlayerErrorEmitter(
    private val service: ExoPlayerService,
    private val mapError: Map<String, String>
) {

    /**
     * Publishes the player error details to the New Relic message flow.
     */
    suspend fun emit() {
        // The map is emitted unchanged, and callers choose which error fields it carries.
        service._newRelicMessage.emit(mapError)
    }
}
