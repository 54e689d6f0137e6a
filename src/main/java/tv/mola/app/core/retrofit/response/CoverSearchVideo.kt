/*
 * Holds an optional background; a missing key leaves it null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverSearchVideo (
  val background : BackgroundSearchVideo?
        )
