/*
 * Holds two required strings, text and updated_text, plus three nullable ones, mapped by its
 * generated JSON adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangesNotesButtonTop(
        val text: String,
        val updated_text: String,
        val type: String?,
        val action: String?,
        val action_huawei: String?
)
