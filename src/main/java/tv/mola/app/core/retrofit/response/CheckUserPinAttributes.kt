/*
 * Moshi-annotated pair of an integer id and an isCheckPin flag.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUserPinAttributes(
    val id: Int,
    val isCheckPin: Boolean
)
