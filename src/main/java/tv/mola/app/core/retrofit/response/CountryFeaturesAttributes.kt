/*
 * Holds per-country feature settings; the last three fields take snake_case JSON keys through
 * @Json, while the rest match their property names.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFeaturesAttributes(
    val countryId: String,
    val parentalControl: Int,
    val contentSlate: Int,
    @Json(name = "min_legal_age") val minLegalAge: Int,
    @Json(name = "min_rating_age") val minRatingAge: Int,
    @Json(name = "enable_sso") val enableSSO: Int,
)
