/*
 * Holds the optional device list carried inside a response's data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Devices(
    val devices: List<DataDevices>?
)
