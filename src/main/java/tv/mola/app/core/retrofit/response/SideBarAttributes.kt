/*
 * Wraps the sidebar entries, defaulting to an empty list when response is absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideBarAttributes(
    val response: List<SideBarResponseData> = emptyList(),
)
