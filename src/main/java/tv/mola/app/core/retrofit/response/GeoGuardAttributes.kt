/*
 * Carries the isAllowed flag, which defaults to true when omitted.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoGuardAttributes(
    val isAllowed: Boolean = true
)
