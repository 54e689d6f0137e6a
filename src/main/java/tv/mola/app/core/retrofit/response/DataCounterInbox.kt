/*
 * Holds one inbox counter entry; only id may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataCounterInbox(
    val id: String?,
    val type: String,
    val attributes: AttributeCounterInbox
)
