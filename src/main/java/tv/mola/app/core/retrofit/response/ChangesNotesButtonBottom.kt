/*
 * Holds a required text plus three optional strings, read and written by its generated adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangesNotesButtonBottom(
        val text: String,
        val type: String?,
        val action: String?,
        val action_huawei: String?
)
