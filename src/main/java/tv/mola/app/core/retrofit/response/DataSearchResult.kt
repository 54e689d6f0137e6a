/*
 * Pairs a required string id with required search result attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSearchResult(
    val id: String,
    val attributes: SearchResultAttributes
)
