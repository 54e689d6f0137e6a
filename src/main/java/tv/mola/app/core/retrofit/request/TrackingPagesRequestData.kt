/*
 * Holds one page-view tracking record, and Moshi's generated adapter uses its property names as
 * the JSON keys. user_id, latitude, longitude, the utm fields and country_id may be null; all the
 * other fields must be non-null strings, timestamps included.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPagesRequestData(
    val user_id: String?,
    val app_version: String,
    val referrer: String,
    val host: String,
    val client: String,
    val app: String,
    val session_id: String,
    val client_id: String,
    val screen_resolution: String,
    val platform: String,
    val os: String,
    val device: String,
    val project_id: String,
    val ip: String,
    val hit_timestamp: String,
    val latitude: String?,
    val longitude: String?,
    val path: String,
    val page_content: String,
    val utm_source: String?,
    val utm_medium: String?,
    val utm_campaign: String?,
    val country_id: String?
)
