/*
 * Wraps a CheckEmailData read from the JSON key "data", parsed by a generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailResponse(
    val data: CheckEmailData
)
