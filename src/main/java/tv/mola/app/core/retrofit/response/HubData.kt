/*
 * Holds one hub entry: a numeric id, type text and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class HubData (
    val id: Int,
    val type: String,
    val attributes: HubAttributes
)
