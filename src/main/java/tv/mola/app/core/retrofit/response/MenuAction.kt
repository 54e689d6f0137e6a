/*
 * Requires only type; the other strings may be null, and child defaults to an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuAction(
    val type: String,
    val action: String?,
    val data: String?,
    val function: String?,
    val defaultVariable: String?,
    val child: List<SideBarResponseData> = emptyList(),
)
