/*
 * Wraps the AddDeviceData object read from a JSON "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeviceResponse(val data: AddDeviceData)
