/*
 * Inbox item whose id, type and attributes may each be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataInbox(
        val id : String?,
        val type : String?,
        val attributes : AttributeInbox?
)
