/*
 * Holds a nullable id, type and attributes for Moshi decoding.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSearchVideo(
    val id:String?,
    val type:String?,
    val attributes: AttributesSearchVideo?
)
