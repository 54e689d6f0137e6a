/*
 * Sidebar payload whose attributes field is required when decoding.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideBarData(
    val attributes: SideBarAttributes,
)
