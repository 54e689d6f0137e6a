/*
 * Holds the four required string fields of one chat message's attributes.
 */
package tv.mola.app.core.scarlet.response

data class LiveChatMessageAttributesResponse(
    val imageURL: String,
    val message: String,
    val name: String,
    val timestamp: String
)
