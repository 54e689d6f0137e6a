/*
 * Fields of one reminder; when decoded, every field except ribbon must be present and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRemindersAttributesChild(
    val title: String,
    val images: ImagesData,
    val startTime: Int,
    val league: GetRemindersLeague,
    val status: Int,
    val ribbon: Ribbon?
)
