/*
 * Moshi-mapped record with LeaderBoardAttribute's seven fields plus rankStr, the only field that
 * may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardUserAttribute(
  val projectID: Int,
  val showID: Int,
  val userID: String,
  val point: Int,
  val answerDuration: Int,
  val rank: Int,
  val userName: String,
  val rankStr: String?
)
