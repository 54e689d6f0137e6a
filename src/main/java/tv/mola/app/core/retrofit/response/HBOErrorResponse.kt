package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Error body of a failed playback request; only the code is read.
 */
@JsonClass(generateAdapter = true)
data class HBOErrorResponse(
    val code: Int?
)
