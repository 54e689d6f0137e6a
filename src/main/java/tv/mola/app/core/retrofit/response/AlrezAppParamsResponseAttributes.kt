/*
 * Attributes of one app-parameters entry. body is typed Any? so it can hold any decoded JSON value
 * or null, while the other properties are non-null and have no defaults.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlrezAppParamsResponseAttributes(
    val name: String,
    val description: String,
    val method: String,
    val route: String,
    val body: Any?,
    val response: AlrezAppParamsResponseChild,
    val countryId: String,
    val status: Int,
    val projectID: Int,
    val createdAt: String,
    val updatedAt: String,
    val createdBy: String,
    val updatedBy: String,
)
