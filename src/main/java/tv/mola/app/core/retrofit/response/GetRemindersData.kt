/*
 * Holds the "data" object, whose attributes field is a list of GetRemindersAttributes entries.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRemindersData (
    val type: String,
    val id: String,
    val attributes: List<GetRemindersAttributes>
)
