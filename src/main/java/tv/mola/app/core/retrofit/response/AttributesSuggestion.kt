/*
 * Holds a suggestion item's attributes as parsed from JSON; every field is nullable, so missing
 * keys simply stay null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributesSuggestion(
    val title: String?,
    val description: String?,
    val shortDescription: String?,
    val visibility: Int?,
    val permission: Int?,
    val contentType: Int?,
    val startTime: Int?,
    val images: ImagesSuggestion?
)
