/*
 * Carries an inbox counter's unread count, which may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeCounterInbox(
    val unread: Int?,
)
