package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Country check result; type, id and attributes are all required.
 */
@JsonClass(generateAdapter = true)
data class CountryBlockerData(
    val type: String,
    val id: String,
    val attributes: String
)
