/*
 * Request body holding the old and new PIN strings.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePINRequest(
        val oldPin: String,
        val newPin: String
)
