/*
 * Holds a decoded menu list, which is empty when the JSON omits it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuResponse(
    val data: List<MenuData> = listOf()
)
