/*
 * Notes payload read from JSON by Moshi; every field is required except isMandatory, which
 * defaults to false when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    val version: Int,
    val minVersion: Int,
    val isMandatory: Boolean = false,
    val title: String,
    val message_title_left: String,
    val message_title_right: String,
    val data_message: String,
    val action: ChangeNotesButtonAction
)
