/*
 * Pairs a code string, which defaults to empty, with a DataDevice for JSON serialization.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthQRRequest(var code: String = "", var device: DataDevice)
