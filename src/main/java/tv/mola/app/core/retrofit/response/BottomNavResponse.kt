/*
 * The top-level response body, whose single field holds the navigation list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomNavResponse(
    val data: BottomNavList
)
