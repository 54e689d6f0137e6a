/*
 * Moshi model: required jsonapi object plus an optional DataUrlBanner list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataAdsBanner(
    val jsonapi: DataJsonApi,
    val data: List<DataUrlBanner>?
    )
