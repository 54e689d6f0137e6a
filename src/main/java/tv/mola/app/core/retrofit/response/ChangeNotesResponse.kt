/*
 * Top-level envelope that wraps a single ChangeNotes object under the JSON key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNotesResponse(
    @Json(name = "data")
    val data : ChangeNotes
)
