package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Both _pw and expiredAt are non-null, so a missing or null value fails parsing. expiredAt is kept
 * as raw text.
 */
@JsonClass(generateAdapter = true)
data class DataCheckOldPasswordResponse(
    val _pw: String,
    val  expiredAt : String,
    )
