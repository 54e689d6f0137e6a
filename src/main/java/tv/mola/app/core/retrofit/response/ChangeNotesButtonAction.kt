/*
 * Pairs the top and bottom button settings; neither has a default, so both are required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNotesButtonAction(
    @Json(name = "top")
    val top: ChangesNotesButtonTop,
    @Json(name = "bottom")
    val bottom: ChangesNotesButtonBottom
)
