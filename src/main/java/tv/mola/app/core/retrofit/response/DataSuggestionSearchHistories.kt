/*
 * Search-history entry in which id and type may be null but attributes may not.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSuggestionSearchHistories(
    val id: Int?,
    val type: String?,
    val attributes: AttributesSuggestionSearch
)
