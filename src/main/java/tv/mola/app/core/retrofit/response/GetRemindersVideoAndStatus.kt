/*
 * Pairs a string id with an integer status, without the @JsonClass annotation its neighbours
 * carry.
 */
package tv.mola.app.core.retrofit.response

data class GetRemindersVideoAndStatus (
    val id: String,
    val status: Int
)
