/*
 * Holds the Notes list read from "response"; a missing key gives an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNotesAttributes(

    @Json(name = "response")
    val response : List<Notes> = listOf()
)
