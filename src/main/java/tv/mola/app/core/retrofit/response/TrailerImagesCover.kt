/*
 * Pairs the portrait and landscape cover strings, both required and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrailerImagesCover(
    val portrait: String,
    val landscape: String,
)
