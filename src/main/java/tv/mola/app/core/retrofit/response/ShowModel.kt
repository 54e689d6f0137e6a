/*
 * Holds a show's numeric id, type string and attribute model.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowModel(
    val id: Int,
    val type: String,
    val attributes: AttributeModel,
)
