/*
 * Holds DataFingerprint entries and defaults to an empty list when "data" is absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FingerprintResponse(
    val data: List<DataFingerprint> = emptyList()
)
