/*
 * Holds the Points value received under the JSON key "prize".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGetPrizeResponse(
    val prize: Points
)
