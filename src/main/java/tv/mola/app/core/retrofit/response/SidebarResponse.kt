/*
 * Wraps the sidebar payload found under the required top-level data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SidebarResponse(
    val data: SideBarData
)
