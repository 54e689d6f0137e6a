/*
 * Wraps a list of DataSuggestion that defaults to empty when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularResponse(
    val data: List<DataSuggestion> = emptyList()
)
