/*
 * Holds one response attribute object read by Moshi. It carries feature flags for beta,
 * geoblocking, watermarking and user banning, along with their tuning numbers. It also carries
 * lists of hub library ids, shortcuts, games, tabs and excluded next-video ids.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "is_beta") val isBeta: Boolean?,
    @Json(name = "hub_libraries_ids") val hubLibrariesIds: List<String> = emptyList(),
    val movie_shortcuts: List<MovieShortcutData> = emptyList(),
    val games: List<GameData> = emptyList(),
    @Json(name = "hbo_hub") val hboHub: List<MovieShortcutData> = emptyList(),
    val tabs: List<NavigationMenuData> = emptyList(),
    @Json(name = "geoblock_enabled") val geoBlockEnabled: Boolean = false,
    val user_banning_text: String = "",
    val watermark_enabled: Boolean = false,
    val user_banning_enabled: Boolean = false,
    val watermark_opacity: Float = -1f,
    val watermark_interval: Int = -1,
    val watermark_duration: Int = -1,
    val session_ban_check_interval: Int = -1,
    val playlist_landscape_max: Int = 15,
    val playlist_portrait_max: Int = 15,
    val country_blocker_enabled: Boolean? = false,
    @Json(name = "continue_watching_finished_percentage") val continueWatchingFinishedPercentage: Int?,
    val live_support_instagram: String?,
    val next_video_excluded_ids: List<String> = emptyList(),
)
