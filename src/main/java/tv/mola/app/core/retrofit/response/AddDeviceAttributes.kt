/*
 * Wraps one required, non-null vuid string for JSON conversion.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeviceAttributes(
    val vuid: String
)
