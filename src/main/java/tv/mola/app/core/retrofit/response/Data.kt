/*
 * Moshi model holding nullable uid and email fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data (
    val uid: String?,
    val email: String?
    )
