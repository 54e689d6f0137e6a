/*
 * Suggestion list model whose result defaults to empty when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionResponse(
    val result: List<String> = emptyList(),
)
