/*
 * Wraps an optional Devices value under the JSON key data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceListResponse(
    val data: Devices?
)
