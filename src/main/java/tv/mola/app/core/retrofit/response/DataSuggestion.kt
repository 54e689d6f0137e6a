/*
 * Suggestion entry whose id and attributes are both nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSuggestion(
    val id: String?,
    val attributes: AttributesSuggestion?
)
