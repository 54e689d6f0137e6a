package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Wraps the app parameters under the top-level data key, which is required.
 */
@JsonClass(generateAdapter = true)
data class AppParamsResponse(
    val data: AppParam
)
