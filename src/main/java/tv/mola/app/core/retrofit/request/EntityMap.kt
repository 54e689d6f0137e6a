/*
 * Pairs an entity name with a field name, both required, serialized by a generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityMap(
    val entityName: String,
    val fieldName: String
)
