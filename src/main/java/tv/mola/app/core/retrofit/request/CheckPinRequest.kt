/*
 * Request body holding one PIN string, with Moshi-generated JSON conversion.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPinRequest(
    val PIN: String
)
