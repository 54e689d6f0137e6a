/*
 * Holds one set of optional app parameters read from JSON. Every property is nullable, so any key
 * may be missing or null, and each @Json name maps a snake_case key to its camelCase property.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses AlrezAppParamsResponseDetailJsonAdapter for this type,
 * so the names here must match the keys that adapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class AlrezAppParamsResponseDetail(
    val enabled: Boolean?,
    val duration: Int?,
    val title: String?,
    val message: String?,
    @Json(name = "text_length")
    val textLength: Int?,
    val url: String?,
    val anchor: String?,
    @Json(name = "card_limit_portrait")
    val cardLimitPotrait: Int?,
    @Json(name = "card_limit_landscape")
    val cardLimitLandscape: Int?,
    @Json(name = "playlist_id")
    val playlistId: String?,
    @Json(name = "analytics_id")
    val analyticsId: String?,
    val league: String?,
    val active: Boolean?,
    @Json(name = "email_url")
    val emailUrl: String?,
    @Json(name = "facebook_url")
    val facebookUrl: String?,
    @Json(name = "instagram_url")
    val instagramUrl: String?
)
