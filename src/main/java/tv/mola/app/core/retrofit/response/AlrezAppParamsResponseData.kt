/*
 * Data entry of id, type and nested attributes, serialized by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlrezAppParamsResponseData(
    val id: Int,
    val type: String,
    val attributes: AlrezAppParamsResponseAttributes,
)
