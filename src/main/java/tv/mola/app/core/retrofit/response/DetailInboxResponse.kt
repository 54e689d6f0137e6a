/*
 * Wraps one required DataInbox object under the JSON key data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailInboxResponse(
    val data: DataInbox
)
