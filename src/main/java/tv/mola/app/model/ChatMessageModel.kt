/*
 * Holds one chat message; type has no default and must be given, while id stays mutable and starts
 * at 0.
 */
package tv.mola.app.model

data class ChatMessageModel(
    var id      : Int    = 0,
    val text    : String = "",
    val type    : Int,
    val reason  : String = ""
) {

    companion object {
        const val CHAT_SENT     = 0
        const val CHAT_RECEIVED = 1
    }
}
