/*
 * Holds two optional strings, portrait and landscape; either may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverSuggestion (
  val portrait: String?,
  val landscape: String?
        )
