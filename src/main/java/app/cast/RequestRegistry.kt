/*
 * Maps session ids to pending request tasks so that an incoming reply can find the task waiting
 * for it.
 */
package app.cast

object RequestRegistry {
    val pendingTasks = hashMapOf<String, RequestTask<*>>()

    fun getTask(sessionId: String?): RequestTask<*>? {
        return sessionId?.let { pendingTasks[sessionId] }
    }

    fun remove(requestTask: RequestTask<*>) {
        // The identity check keeps a newer task registered under the same session id.
        if (pendingTasks[requestTask.sessionId] === requestTask) {
            pendingTasks.remove(requestTask.sessionId)
        }
    }
}
