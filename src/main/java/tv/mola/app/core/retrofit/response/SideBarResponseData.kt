/*
 * Holds one sidebar menu entry; regions defaults to an empty list when the JSON omits it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideBarResponseData(
    val icon: String?,
    val label: String,
    val minVersion: Int?,
    val description: String,
    val menuAction: MenuAction,
    val visibility: Visibility,
    val regions: List<String> = listOf()
)
