/*
 * Holds one field mapping with five required values, which Moshi serializes through a generated
 * adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityFieldMap(
    val fieldName: String,
    val label: String,
    val doFind: Boolean,
    val isExactMatch: Boolean,
    val doCreate: Boolean
)
