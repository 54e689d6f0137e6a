/*
 * Holds a search suggestion's keyword, which stays null when the JSON omits it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributesSuggestionSearch(
    val keyword: String?
)
