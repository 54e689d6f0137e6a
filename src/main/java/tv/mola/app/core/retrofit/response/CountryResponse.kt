/*
 * Holds one country entry as three required, non-null strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse (
  val key: String,
  val value: String,
  val label: String
)
