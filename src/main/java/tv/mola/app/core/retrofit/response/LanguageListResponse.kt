/*
 * Lists language entries, and data falls back to an empty list when the class is constructed
 * without one.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageListResponse(
    val data: List<LanguageList> = listOf()
)
