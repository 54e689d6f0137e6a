/*
 * Holds parsed attribute data for which Moshi generates an adapter; only startedAt and questions
 * may be null or absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeModel(
    val title: String,

    val questionDuration: Int,

    val questionTransition: Int,

    val state: Int,

    val startedAt: String?,

    val questions: String?,

    val images: ImageModel,

    val videoID: String,
)
