/*
 * Required type, id and nested attributes of one reminder entry, decoded by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRemindersAttributes(
    val type: String,
    val id: String,
    val attributes: GetRemindersAttributesChild
)
