/*
 * Holds resume video details: id, title, images and timePosition are required, and the rest may be
 * null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoAttributesDetail(
    val id: String,
    val title: String,
    val description: String?,
    val duration: Int?,
    val images: ResumeVideoImages,
    val timePosition: Int,
    val ribbon: Ribbon?
)
