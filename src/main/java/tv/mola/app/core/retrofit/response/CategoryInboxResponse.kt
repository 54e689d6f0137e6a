/*
 * Wraps an optional list of inbox category entries, defaulting to an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInboxResponse(
    val data: List<DataCategoryInbox>? = emptyList(),
)
