/*
 * Describes one app parameter: numeric id, type name and attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppParam(
    val id: Int,
    val type: String,
    val attributes: Attribute
)
