/*
 * Models an error body that carries a required, non-null list of ChangePasswordErrors entries
 * under "errors".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordError(
    val errors: List<ChangePasswordErrors>
)
