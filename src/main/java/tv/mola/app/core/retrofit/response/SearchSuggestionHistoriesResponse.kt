/*
 * Wraps search history suggestions under key data, defaulting to an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionHistoriesResponse constructor(
    val data: List<DataSuggestionSearchHistories> = emptyList()
)
