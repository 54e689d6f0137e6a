package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so both keys must appear in the JSON.
 */
@JsonClass(generateAdapter = true)
data class UserSubscriptionInfoFeatures(
    val name : String,
    val status : Boolean
)
