/*
 * Pairs a type string and an integer id with nested AddDeviceAttributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeviceData(
    val type: String,
    val id: Int,
    val attributes: AddDeviceAttributes
)
