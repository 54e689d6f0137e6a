/*
 * Flat Moshi record of one video-tracking hit, holding user, session, device, location and page
 * details; every value is a string, and the snake_case property names are written out as the JSON
 * keys.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

/**
 * Under Moshi's default settings, the nullable fields are left out of the JSON when null.
 */
@JsonClass(generateAdapter = true)
data class TrackingVideosRequestData(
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
    val video_id: String,
    val video_type: String,
    val country_id: String?
)
