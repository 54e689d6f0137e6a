/*
 * Moshi model of one change-notes item: a numeric id, a type string and its nested attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNotes(

    @Json(name = "id")
    val id : Int,

    @Json(name = "type")
    val type : String,

    @Json(name = "attributes")
    val attributes : ChangeNotesAttributes
)
