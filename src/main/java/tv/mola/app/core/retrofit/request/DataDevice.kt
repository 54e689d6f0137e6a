/*
 * Device record of id, name and os strings, each with a default value, serialised to JSON by
 * Moshi.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataDevice(
    var id: String = "",
    var name: String = "",
    var os: String = ""
)
