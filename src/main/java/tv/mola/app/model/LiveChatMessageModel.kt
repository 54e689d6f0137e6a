/*
 * Chat message data class whose getData overwrites the image, message, timestamp and name fields
 * from a response attributes object.
 */
package tv.mola.app.model

import tv.mola.app.core.scarlet.response.LiveChatMessageAttributesResponse

data class LiveChatMessageModel(
        var imageUrl: String = "",
        var message: String = "",
        var name: String = "",
        var timestamp: String = "",
        var isMe: Boolean = false
) {
    /**
     * isMe is never changed here, so callers must set it separately.
     */
    fun getData(data: LiveChatMessageAttributesResponse) {
        this.imageUrl = data.imageURL
        this.message = data.message
        this.timestamp = data.timestamp
        this.name = data.name

    }
}
