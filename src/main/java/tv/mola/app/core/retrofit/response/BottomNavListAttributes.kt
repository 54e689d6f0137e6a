/*
 * Wraps the navigation entries, using an empty list when the constructor receives no value for
 * them.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomNavListAttributes(
    val response: List<BottomNav> = emptyList(),
)
