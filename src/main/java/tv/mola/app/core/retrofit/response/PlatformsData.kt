package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * A platform a video is enabled on; status "1" means enabled.
 */
@JsonClass(generateAdapter = true)
data class PlatformsData(
    val id: Int,
    val status: String?
)
