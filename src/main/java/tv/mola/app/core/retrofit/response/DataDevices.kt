/*
 * Holds one device entry whose four string fields may each be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataDevices(
    val id: String?,
    val loggedAt: String?,
    val name: String?,
    val os: String?
)
