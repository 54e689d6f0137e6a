/*
 * Moshi-mapped record in which attributes becomes an empty list when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardData(
  val id: Int,
  val type: String,
  val attributes: List<LeaderBoardAttribute> = emptyList()
)
