/*
 * Holds a league content item: type, integer id, optional attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class LeaguesContent(
  val type: String,
  val id: Int,
  val attributes: AttributeLeaguesContent?
) {
}
