/*
 * Carries optional latitude and longitude strings, serialized to JSON through Moshi.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsLocationRequest(val lat: String?, val long: String?)
