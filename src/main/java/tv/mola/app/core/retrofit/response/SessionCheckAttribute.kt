/*
 * Holds the status string and Interval number for one session check, mapped by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCheckAttribute(
    val status: String,
    val Interval: Int,
)
