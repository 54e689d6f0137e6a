/*
 * Wraps a list of age ratings, which is empty when data is absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeRatingResponse(val data: List<AgeRatingList> = emptyList())
