package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * PIN info item; id, type and attributes are all required.
 */
@JsonClass(generateAdapter = true)
data class PINInfoData(
    val id: Int,
    val type: String,
    val attributes: PINInfoAttributes
)
