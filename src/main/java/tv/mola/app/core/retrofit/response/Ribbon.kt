/*
 * Models a ribbon: type string, integer id and attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ribbon(
    val type: String,
    val id: Int,
    val attributes: RibbonAttributes,
)
