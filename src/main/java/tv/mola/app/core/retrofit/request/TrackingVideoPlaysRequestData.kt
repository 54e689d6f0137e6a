/*
 * Holds one video-play tracking record as an immutable value for JSON encoding; callers must fill
 * every non-null field, while the nullable ones may stay null.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these snake_case property names as the JSON keys unchanged, and
 * under Moshi's default writer settings null properties are omitted.
 */
@JsonClass(generateAdapter = true)
data class TrackingVideoPlaysRequestData(
    val app: String,
    val client: String,
    val client_id: String,
    val device: String,
    val hit_timestamp: String,
    val host: String,
    val os: String,
    val platform: String,
    val project_id: String,
    val screen_resolution: String,
    val session_id: String,
    val app_version: String,
    val user_id: String?,
    val path: String,
    val ip: String,
    val page_content: String,
    val referrer: String?,
    val latitude: String?,
    val longitude: String?,
    val video_id: String,
    val stream_url: String?,
    val interval_beats: Int,
    val bitrate: String?,
    val buffer_counter: Int?,
    val buffer_duration: String?,
    val video_type: String?,
    val time_position: Int?,
    val country_id: String?
)
