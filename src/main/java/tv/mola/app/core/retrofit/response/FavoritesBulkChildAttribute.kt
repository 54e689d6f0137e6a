/*
 * Integer status carried in each entry's nested "attributes" object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesBulkChildAttribute(
    val status: Int
)
